/*
 * Lists limited-time recharge records page by page from the card_time_record list endpoint, and
 * shows their total amount from the total endpoint. Both requests take their filters from the
 * httpParams getter, which rebuilds the map from the activity's filter fields on each access. The
 * filter drawer writes those fields and then calls query. query reloads the total and refreshes
 * the list. The isECard extra picks which card records are requested.
 */
package com.brirebex.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityWaterRecordBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.CardTimeRecord
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.brirebex.waterer.operator.ui.adapter.adv.expireDate.TimeChargeRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.trade.RechargeDetailDialog
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

class TimeChargeRecordListActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, CardTimeRecord>() {

    override fun getViewBinding() = ActivityWaterRecordBinding.inflate(layoutInflater)


    override fun getTitleResId(): Int {
            return R.string.time_limit_recharge_record
        }

    override fun getAdapter(): BaseQuickAdapter<CardTimeRecord, BaseViewHolder> = TimeChargeRecordAdapter()


    private val isECard by lazy {
        // Defaults to false when the activity is opened without start. It is sent as "1" or "0".
        intent.getBooleanExtra("isECard", false)
    }


    private val drawerController by lazy {
        RecordDrawerController(this, RecordDrawerController.TYPE_INCOME_RECORD)
    }


    override fun initView() {
        super.initView()
        header.txtRight.setText(R.string.filter)
        header.txtRight.textSize = 16f
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }
        //进入限时充值记录页面 进入此页面不显示当前页面的数据总的流水金额
        binding.linTotalWater.visibility = View.GONE

        drawerController.init()
        //清除选择的日期，默认显示全部
        drawerController.clearTextDate()
        //开启不限日期
        drawerController.setSupportUnlimitedDate(true)
        //隐藏交易类型
        drawerController.hideTradeType()
        //移除槽巾卡支付类型选择
        drawerController.removeSlotPayType()

        drawerController.setQueryClickListener { map: Map<String, String?> ->
            if (!TextUtils.isEmpty(map["payType"])) {
                // Pay type is replaced only when the drawer returns a value, so an empty field
                // keeps the earlier filter. The dates and cash bounds below are always replaced,
                // so clearing them drops that filter. A non-numeric payType throws here.
                val nPayType = map["payType"]
                payType = nPayType!!.toInt()
            }
            // Dates are set to null when the drawer field is empty. httpParams then leaves them
            // out, so no date filter applies.
            if (!TextUtils.isEmpty(map["startDate"])) {
                startDate = map["startDate"]
            } else {
                startDate = null
            }
            if (!TextUtils.isEmpty(map["endDate"])) {
                endDate = map["endDate"]
            } else {
                endDate = null
            }
            // Kept as entered, in yuan. httpParams converts them with yuan2fen, and leaves out a
            // null or empty bound.
            minCashStr = map["minCash"]
            maxCashStr = map["maxCash"]
            binding.drawerLayout.closeDrawers()
            // Run after the fields are updated, so both requests see the new filters.
            query()
        }
    }


    override fun initData() {
        // The first load uses the defaults: payType 0, and no dates or cash bounds. So only
        // isEcard, tradePayType and, for the list, page are sent.
        query()
    }


    //支付方式
    private var payType = 0

    //开始日期
    private var startDate: String? = null

    //结束日期
    private var endDate: String? = null

    //起始钱数
    private var minCashStr: String? = null

    //结束钱数
    private var maxCashStr: String? = null


    override fun loadData(isRefresh: Boolean) {
        // The getter returns a new map, so adding page does not affect the map used by
        // loadStatistics.
        val httpParams = this.httpParams
        httpParams["page"] = pageNo.toString()
        // Only the list is requested here. Paging calls this without reloading the total.
        HttpManager.getInstance()["/operator/card_time_record/list", httpParams, object : RequestCallback<Page<CardTimeRecord>>() {
            override fun onSuccess(recordList: Page<CardTimeRecord>) {
                dismissLoading()
                // Passes isRefresh on so that renderData can tell a new first page from an
                // appended one.
                renderData(recordList.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                showToast(result?.errorMsg)
                dismissLoading()
            }
        }]
    }


    /**
     * 加载统计数据并刷新列表
     */
    private fun query() {
        // Both requests start without waiting for each other. The total and the list may arrive in
        // either order.
        loadStatistics()
        refresh()
    }


    /**
     * 获取统计数据
     */
    private fun loadStatistics() {
        HttpManager.getInstance()["/operator/card_time_record/total", httpParams, object : RequestCallback<WaterAndCashSum>() {
            override fun onSuccess(t: WaterAndCashSum) {
                // totalAmount is passed through fen2yuan before it is formatted with money_format.
                binding.txtTotalMoney.text = getString(R.string.money_format, fen2yuan(t.totalAmount))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // The previous total stays on screen when this request fails.
                showToast(result?.errorMsg)
            }
        }]
    }


    /**
     * Example: with isECard true, payType 2, and only minCashStr "10" set, the map holds
     * isEcard=1, tradePayType=2 and minCash set to yuan2fen("10") as a string.
     */
    private val httpParams: MutableMap<String, String>
        get() {
            val map: MutableMap<String, String> = HashMap()
            map["isEcard"] = if (isECard) "1" else "0"
            if (!TextUtils.isEmpty(startDate)) {
                map["startDate"] = startDate!!
            }
            if (!TextUtils.isEmpty(endDate)) {
                map["endDate"] = endDate!!
            }
            map["tradePayType"] = payType.toString()
            if (!TextUtils.isEmpty(minCashStr)){
                // The emptiness check makes the let always run, so the text "null" is never sent.
                map["minCash"]= minCashStr?.let { yuan2fen(it) }.toString()
            }
            if (!TextUtils.isEmpty(maxCashStr)) {
                map["maxCash"]= maxCashStr?.let { yuan2fen(it) }.toString()
            }
            return map
        }


    /**
     * Only the received-money icon reacts. It opens a dialog with the card number, the cash, the
     * present cash, and the deduction cash, which is 0 when extra is null.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val record = mAdapter.data[position]
        when (view.id) {
            R.id.txtReceivedMoneyIcon -> {
                val extra = record.extra
                val dialog = RechargeDetailDialog(
                        this,
                        record.cardNo,
                        record.cash,
                        record.presentCash,
                        extra?.deductionCash ?: 0)
                dialog.show()
            }
        }
    }

    companion object {
        /**
         * Opens the record list for electronic cards when isECard is true, and for the other card
         * type otherwise.
         */
        fun start(context: Context, isECard: Boolean) {
            val intent = Intent(context, TimeChargeRecordListActivity::class.java)
            intent.putExtra("isECard", isECard)
            context.startActivity(intent)
        }
    }
}
