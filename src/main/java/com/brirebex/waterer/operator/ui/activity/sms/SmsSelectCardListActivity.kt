/*
 * Lets the operator choose which IC cards or e-cards should receive an SMS, then hands the choice
 * to SmsSendActivity. The "sendCardType" extra picks the mode: 1, which is also the default, means
 * IC cards, and any other value means e-cards. That one value drives the title, the adapter and
 * the endpoint. Filter extras from the launching intent become query parameters. Every loaded card
 * starts selected and a tap toggles it. Confirm forwards the unselected card numbers as
 * "cancelCardNos" and sends total minus their count as "sendCount".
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
import com.brirebex.waterer.operator.ui.adapter.sms.SmsSelectCardAdapter
import com.brirebex.waterer.operator.ui.adapter.sms.SmsSelectECardAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * 选择IC卡或E卡用户列表
 */
class SmsSelectCardListActivity : BaseListViewBindingActivity<ActivityAdvPartnerListBinding, Card>() {

    /**
     * Server-reported count of all matching cards, not just the loaded rows. It is overwritten by
     * each page response and read by the confirm handler.
     */
    var total = 0

    override fun getViewBinding(): ActivityAdvPartnerListBinding = ActivityAdvPartnerListBinding.inflate(layoutInflater)

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * The same "sendCardType" test appears in getAdapter and loadData. All three must agree so the
     * title, row layout and endpoint stay in the same mode.
     */
    override fun getTitleResId(): Int =
        if (intent.getIntExtra("sendCardType", 1) == 1) {
            R.string.select_card
        } else {
            R.string.select_ecard
        }

    override fun initView() {
        super.initView()

        binding.txtListName.setText(R.string.card_list)
        binding.txtPartner.setText(R.string.confirm)

        binding.txtPartner.setOnClickListener {

            if (mAdapter.data.size == 0) {
                showToast(R.string.no_data)
                return@setOnClickListener
            }

            // Each unselected card number is appended with a leading comma, so ids stays empty
            // when everything is selected. For example, deselecting A and B gives ",A,B", which
            // the trim below turns into "A,B".
            var ids = ""
            for (entity in mAdapter.data) {
                if (!entity.isSelected) {
                    ids += ("," + entity.cardNo)
                }
            }
            if (!TextUtils.isEmpty(ids)) {
                ids = ids.substring(1)
            }

            // Blocks sending only when the deselected count equals total. With total 3 and all
            // three deselected, "A,B,C" splits into 3 parts and the toast asks for a selection.
            if (!TextUtils.isEmpty(ids) && total == ids.split(",").size) {
                showToast(R.string.please_select_card)
                return@setOnClickListener
            }

            // CLEAR_TOP with SINGLE_TOP returns to an existing SmsSendActivity in the task instead
            // of stacking a new one. Every extra of this screen's intent, including the filters
            // and "sendCardType", is copied forward.
            val i = Intent(this, SmsSendActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            i.putExtras(intent)
            var len = 0
            if (!TextUtils.isEmpty(ids)) {
                i.putExtra("cancelCardNos", ids)
                len = ids.split(",").size
            }
            // If total is 120 and two cards are deselected, sendCount is 118. With none
            // deselected, len stays 0 and sendCount equals total.
            i.putExtra("sendCount", (total - len))
            startActivity(i)
            finish()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the flag and that one row change; the confirm handler reads the flags later.
        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position)
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> =
        if (intent.getIntExtra("sendCardType", 1) == 1) {
            SmsSelectCardAdapter()
        } else {
            SmsSelectECardAdapter()
        }

    override fun loadData(isRefresh: Boolean) {

        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        params.putAll(queryParams)
        // Set after putAll, so a filter extra can never override it; it is always "1" here.
        params["isSendMessage"] = "1"

        val url = if (intent.getIntExtra("sendCardType", 1) == 1) {
            "/operator/card/list2"
        } else {
            "/operator/ecard/list"
        }

        HttpManager.getInstance().get(url, params, object : RequestCallback<Page<Card>>() {
            override fun onSuccess(page: Page<Card>) {

                // Taken from each page response, so it reflects the latest server count rather
                // than the rows loaded so far.
                total = page.total

                // Rows from every load arrive marked selected, so a card counts as a recipient
                // until it is tapped.
                renderData(page.list.map {
                    it.isSelected = true
                    it
                }, isRefresh)

                // Shows the server total, not the number of rows loaded.
                binding.txtListSize.text = page.total.toString() + getString(R.string.unit_of_card)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) = loadFailed(result.errorMsg)

        })
    }

    /**
     * Rebuilt from the launching intent on every access, and only keys present there are sent. A
     * present String extra holding null throws on !!. Serializable extras must hold Int, or the
     * cast throws ClassCastException.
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

            if (intent.hasExtra("remainDays")) {
                params["remainDays"] = (intent.getSerializableExtra("remainDays") as Int).toString()
            }

            if (intent.hasExtra("isBlack")) {
                // Read as an Int here, so the launcher must store "isBlack" as an Int for the
                // value to carry over.
                params["isBlack"] = intent.getIntExtra("isBlack", 0).toString()
            }

            return params
        }


}
