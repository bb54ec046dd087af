/*
 * Shows a paged list of partner proration trades from the server, narrowed by a proration type and
 * an optional partner taken from the launching intent. The filter drawer writes its values into
 * the activity's filter fields and calls refresh. Each load then rebuilds the request parameters
 * from those fields and the current pageNo. initData sets the payTypes default from the type
 * before calling super.initData. The title and adapter are also chosen from the intent extras.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerTradeListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.partner.PartnerTrade
import com.brirebex.waterer.operator.ui.activity.record.drawer.PartnerDrawerController
import com.brirebex.waterer.operator.ui.adapter.adv.partner.PartnerProrateTradeAdapter
import com.brirebex.waterer.operator.ui.adapter.partner.PartnerProrateMineTradeAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.yuan2fen

/**
 * 分润明细
 */
class PartnerTradeListActivity : BaseListViewBindingActivity<ActivityAdvPartnerTradeListBinding, PartnerTrade>() {

    /**
     * Picks between the two adapters in getAdapter, and is false when the extra is absent.
     */
    private val isMine by lazy {
        intent.getBooleanExtra("is_mine", false)
    }

    /**
     * Falls back to "online" when no type extra is given. It selects the title, the payTypes
     * default and the drawer controller's mode.
     */
    private val prorateType by lazy {
        intent.getStringExtra("type") ?: "online"
    }

    /**
     * Is -1 when absent. getTitleResId needs a value above 0 to show the partner name, while
     * getHttpParams sends any value of 0 or more. So a partner id of 0 is still sent as partnerUid
     * but keeps the type title.
     */
    private val partnerUid by lazy {
        intent.getIntExtra("partner_id", -1)
    }

    private val partnerName by lazy {
        intent.getStringExtra("partner_name")
    }

    //侧边抽屉 控制器
    private val drawerController by lazy {
        PartnerDrawerController(prorateType, this)
    }

    override fun loadData(isRefresh: Boolean) {
        // A null page passes null to renderData, and errors go to loadFailed with the server's
        // message.
        HttpManager.getInstance().get("/operator/partner/trade_list", getHttpParams(), object : RequestCallback<Page<PartnerTrade>>() {
            override fun onSuccess(result: Page<PartnerTrade>?) {
                renderData(result?.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                loadFailed(result?.errorMsg)
            }
        })
    }

    override fun getViewBinding(): ActivityAdvPartnerTradeListBinding = ActivityAdvPartnerTradeListBinding.inflate(layoutInflater)

    /**
     * Sets the header text directly as a side effect and returns -1 rather than a resource id.
     */
    override fun getTitleResId(): Int {
        val title = when (prorateType) {
            "offline" -> R.string.offline_charge_proration_detail
            "slot" -> R.string.slot_proration_detail
            else -> R.string.online_pay_proration_detail
        }

        // For a single partner the header shows that partner's name from the intent instead of the
        // type title.
        if (partnerUid > 0) {
            initHeader(partnerName)
        } else {
            initHeader(getString(title))
        }

        return -1
    }

    override fun getAdapter(): BaseQuickAdapter<PartnerTrade, BaseViewHolder> {
        if (isMine) {
            return PartnerProrateMineTradeAdapter()
        }
        return PartnerProrateTradeAdapter()
    }

    override fun initView() {
        super.initView()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            return@setRightListener false
        }

        drawerController.init()
        // tradeType and payType are replaced only when the drawer gives a non-empty value, so a
        // blank keeps the previous choice. Dates and cash bounds are always replaced, even with
        // null.
        drawerController.setQueryClickListener{ params ->
            if (!params["tradeType"].isNullOrEmpty()) this.tradeType = params["tradeType"]!!.toInt()

            if (!params["payType"].isNullOrEmpty()) this.payType = params["payType"]!!.toInt()

            this.startDate = params["startDate"]
            this.endDate = params["endDate"]
            this.minCashStr = params["minCash"]
            this.maxCashStr = params["maxCash"]
            binding.drawerLayout.closeDrawers()
            refresh()
        }
    }

    /**
     * Comma-separated default pay types, sent only while payType is 0.
     */
    private var payTypes: String? = null
    /**
     * 0 means no single pay type is chosen.
     */
    private var payType: Int = 0
    private var tradeType: Int = 0
    private var startDate: String? = null
    private var endDate: String? = null
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    override fun initData() {
        // For example, "offline" gives "3". An unknown type leaves null, so no payTypes parameter
        // is sent.
        payTypes = when (prorateType) {
            "online" -> "1,2"
            "offline" -> "3"
            "slot" -> "4"
            else -> null
        }
        super.initData()
    }

    private fun getHttpParams(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["page"] = pageNo.toString()
        // With payType 0 and type "online", the request carries payTypes=1,2. With payType 2 it
        // carries payType=2 and no list.
        if (payType == 0) {
            payTypes?.let {
                hashMap["payTypes"] = it
            }
        } else {
            hashMap["payType"] = payType.toString()
        }
        hashMap["type"] = tradeType.toString()
        if (partnerUid >= 0) {
            hashMap["partnerUid"] = partnerUid.toString()
        }
        if (!TextUtils.isEmpty(startDate)) {
            // The start gets ":00" and the end gets ":59" appended, so the end bound covers the
            // last minute in full.
            hashMap["startTime"] = "$startDate:00"
        }
        if (!TextUtils.isEmpty(endDate)) {
            hashMap["endTime"] = "$endDate:59"
        }
        if (!TextUtils.isEmpty(minCashStr)) {
            // The cash bounds are typed in yuan and sent after yuan2fen conversion.
            hashMap["minCash"] = minCashStr?.let { yuan2fen(it) }.toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            hashMap["maxCash"] = maxCashStr?.let { yuan2fen(it) }.toString()
        }
        return hashMap
    }

    /**
     * Rows are drawn without a divider decoration.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * Child clicks in trade rows are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
