/*
 * Lets the operator pick e-card SMS recipients with the same select-all, tap-to-deselect flow and
 * forward them to SmsSendActivity. The title and adapter are fixed to e-cards, yet the data comes
 * from "/operator/card/list2". The forwarded intent always has "sendCardType" forced to 1. Filters
 * come from the launching intent's extras, with "isBlack" read as a boolean.
 */
package com.brirebex.waterer.operator.ui.activity.sms

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.sms.SmsSelectECardAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * 选择E卡用户列表
 */
class SmsSelectECardListActivity : BaseListViewBindingActivity<ActivityAdvPartnerListBinding, Card>() {

    /**
     * Server-reported count of all matching cards; it is overwritten on each successful page load.
     */
    var total = 0

    override fun getViewBinding(): ActivityAdvPartnerListBinding = ActivityAdvPartnerListBinding.inflate(layoutInflater)

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun getTitleResId(): Int =
        R.string.select_ecard

    override fun initView() {
        super.initView()

        // Only the confirm label is set; the list-name text keeps its layout default.
        binding.txtPartner.setText(R.string.confirm)
        binding.txtPartner.setOnClickListener {

            if (mAdapter.data.size == 0) {
                showToast(R.string.no_data)
                return@setOnClickListener
            }

            // ids keeps its leading comma. Every use below strips it with substring(1), so ",A,B"
            // becomes "A,B".
            var ids = ""
            for (entity in mAdapter.data) {
                if (!entity.isSelected) {
                    ids += ("," + entity.cardNo)
                }
            }

            // Stops only when the deselected count equals total. For example, total 2 with both
            // rows deselected shows the no-data toast.
            if (!TextUtils.isEmpty(ids) && total == ids.substring(1).split(",").size) {
                showToast(R.string.no_data)
                return@setOnClickListener
            }

            val i = Intent(this, SmsSendActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Copies all incoming extras first, so the "sendCardType" put below replaces any
            // copied value.
            i.putExtras(intent)
            var len = 0
            if (!TextUtils.isEmpty(ids)) {
                i.putExtra("cancelCardNos", ids.substring(1))
                len = ids.substring(1).split(",").size
            }
            // If total is 50 and three cards are deselected, sendCount is 47.
            i.putExtra("sendCount", (total - len))
            i.putExtra("sendCardType", 1)
            startActivity(i)
            finish()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggles the selection flag, and the row is redrawn so its state stays in sync.
        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position)
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> =
        SmsSelectECardAdapter()

    override fun loadData(isRefresh: Boolean) {

        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        // No "isSendMessage" parameter is added here.
        params.putAll(queryParams)

        HttpManager.getInstance().get("/operator/card/list2", params, object : RequestCallback<Page<Card>>() {
            override fun onSuccess(page: Page<Card>) {

                total = page.total

                // Every row of a load starts selected, so the operator removes recipients rather
                // than adding them.
                renderData(page.list.map {
                    it.isSelected = true
                    it
                }, isRefresh)

                binding.txtListSize.text = page.total.toString() + getString(R.string.unit_of_card)

            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * Only extras present on the launching intent become parameters. String extras go through !!
     * and Serializable extras are cast to Int, so a mismatched type throws.
     */
    private val queryParams: Map<String, String>
        get() {

            val params = HashMap<String, String>()
            val intent = intent

            if (intent.hasExtra("cardNo")) {
                params["cardNo"] = intent.getStringExtra("cardNo")!!
            }

            if (intent.hasExtra("userName")) {
                params["userName"] = intent.getStringExtra("userName")!!
            }

            if (intent.hasExtra("userPhone")) {
                params["userPhone"] = intent.getStringExtra("userPhone")!!
            }

            if (intent.hasExtra("remark")) {
                params["remark"] = intent.getStringExtra("remark")!!
            }

            if (intent.hasExtra("zoneId")) {
                params["zoneId"] = intent.getIntExtra("zoneId", 0).toString()
            }

            if (intent.hasExtra("deviceNo")) {
                params["deviceNo"] = intent.getStringExtra("deviceNo")!!
            }

            if (intent.hasExtra("minBalance")) {
                params["minBalance"] = (intent.getSerializableExtra("minBalance") as Int).toString()
            }

            if (intent.hasExtra("maxBalance")) {
                params["maxBalance"] = (intent.getSerializableExtra("maxBalance") as Int).toString()
            }

            if (intent.hasExtra("valid")) {
                params["valid"] = (intent.getSerializableExtra("valid") as Int).toString()
            }

            if (intent.hasExtra("isBlack")) {
                // A boolean extra is turned into "1" or "0"; when the key is absent, the parameter
                // is omitted.
                params["isBlack"] = if (intent.getBooleanExtra("isBlack", false)) "1" else "0"
            }

            return params
        }
}
