/*
 * Shows a paged list of trade records plus a total-amount line, filtered by device, card, trade
 * type, pay type, date range, amount range or sub-account. initData reads the launch extras,
 * initView sets up the filter drawer and date label, and query() requests the total and refreshes
 * the list. Both requests build their parameters from the same fields in getHttpParams, so a
 * drawer query changes the total and the list together. Subclasses can swap the drawer controller,
 * get the raw drawer parameters through onDrawerCtlQuery, and extend the request parameters.
 */
package com.brirebex.waterer.operator.ui.activity.record

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.TradeRecord
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.brirebex.waterer.operator.ui.adapter.record.TradeRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListActivity
import com.brirebex.waterer.operator.ui.dialog.trade.RechargeDetailDialog
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.UserUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.utc8
import com.brirebex.waterer.operator.util.yuan2fen
import java.util.Calendar
import java.util.HashMap

/**
 * Opening the screen is gated by the "trade_view" permission annotation, and every companion
 * launcher also passes the intent through UserUtil.checkLogin before starting it.
 */
@UserPermission("trade_view")
open class TradeRecordActivity : BaseListActivity<TradeRecord>() {

    private var deviceNo: String? = null
    private var cardNo: String? = null
    /**
     * This stays 0 unless the drawer sends a non-empty payType, and it is always sent as the
     * payType request parameter.
     */
    var payType = 0
    /**
     * A value of 0 means no single type is fixed, so the request sends a comma-joined "types" list
     * instead of "type".
     */
    private var queryType: Int = 0
    private var startDate: String? = null
    private var endDate: String? = null
    private var subAccountId: String? = null
    private var subAccountName: String? = null
    /**账户流水查询，支持无限制时间范围*/
    private var unlimitedDate: Boolean = false             //是否支持无限时间

    val drawerLayout: DrawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawerLayout) }
    val linTotalWater: LinearLayout by lazy { findViewById<LinearLayout>(R.id.linTotalWater) }
    val txtTotalMoney: TextView by lazy { findViewById<TextView>(R.id.txtTotalMoney) }
    val txtQueryTime: TextView by lazy { findViewById<TextView>(R.id.txtQueryTime) }
    /**
     * This is open so a subclass can supply a drawer of another record type; the lazy
     * drawerController below calls it on first use.
     */
    open fun createDrawerController(): RecordDrawerController = RecordDrawerController(
        this,
        RecordDrawerController.TYPE_INCOME_RECORD)
    val drawerController: RecordDrawerController by lazy { createDrawerController() }
    private var queryTypes: IntArray? = null
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    override fun attachLayoutId(): Int = R.layout.activity_water_record2

    /**
     * The title text is set directly through initHeader, with the first non-empty of deviceNo,
     * cardNo or subAccountName in brackets, and 0 is returned.
     */
    override fun getTitleResId(): Int {
        when {
            !deviceNo.isNullOrEmpty() -> initHeader(getString(R.string.income_record) + "(" + deviceNo + ")")
            !cardNo.isNullOrEmpty() -> initHeader(getString(R.string.income_record) + "(" + cardNo + ")")
            !subAccountName.isNullOrEmpty() -> initHeader(getString(R.string.income_record) + "(" + subAccountName + ")")
            else -> initHeader(R.string.income_record)
        }
        return 0
    }

    override fun getAdapter(): BaseQuickAdapter<TradeRecord, BaseViewHolder> {
        return TradeRecordAdapter()
    }

    /**
     * This must run before initView, which reads every field set here.
     */
    override fun initData() {
        deviceNo = intent.getStringExtra("deviceNo")
        cardNo = intent.getStringExtra("cardNo")
        queryType = intent.getIntExtra("queryType", 0)
        queryTypes = intent.getIntArrayExtra("queryTypes")
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")
        // The default range is applied only when the launch gives no device, no card and no dates
        // at all.
        if (deviceNo.isNullOrEmpty()
                && cardNo.isNullOrEmpty()
                && startDate.isNullOrEmpty()
                && endDate.isNullOrEmpty()) {
            //默认时间段
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            // The end is today at 23:59 formatted in local time, and the start is 180 days earlier
            // at 00:00. For example, a screen opened with no extras queries from 00:00 half a year
            // ago up to tonight at 23:59.
            endDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd HH:mm")
            calendar.add(Calendar.DATE, -180)//6个月
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            startDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd HH:mm")
        }
        // Omitting the extra yields true, so the getHttpParams fallback to the first of the month
        // only applies when a caller passes false.
        unlimitedDate = intent.getBooleanExtra("unlimitedDate", true)//不传默认为true
        subAccountId = intent.getStringExtra("subAccountId")
        subAccountName = intent.getStringExtra("subAccountName")
    }

    override fun initView() {
        super.initView()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        // Returning false from the header right click only opens the filter drawer.
        header.setRightListener { v ->
            //过滤条件
            drawerLayout.openDrawer(Gravity.END)
            false
        }
        linTotalWater.visibility = View.GONE
        drawerController.init()
        if (unlimitedDate) {//支持无限制时间
            drawerController.clearTextDate()
            drawerController.setSupportUnlimitedDate(unlimitedDate)
        }
        // With one fixed type, the trade-type and pay-type filters are hidden because the launcher
        // already chose them.
        if (queryType != 0) {//指定查询类型，隐藏筛选框对应查询条件
            drawerController.hideTradeType()
            drawerController.removeSlotPayType()
        } else if (queryTypes != null && queryTypes!!.isNotEmpty()) {//指定查询多个类型，只展示指定类型
            //包含类型1或4时，移除支付方式筛选
            queryTypes?.let {
                // An array containing 1, or else containing 4, removes the pay-type slot, and in
                // every case the drawer only offers the listed types.
                if (it.contains(1)) {
                    drawerController.removeSlotPayType()
                } else if (it.contains(4)) {
                    drawerController.removeSlotPayType()
                }
            }
            drawerController.showPartTradeType(queryTypes)
        }
        // The drawer gets the dates while they are still local-format strings, before the
        // conversion below.
        drawerController.initTime(startDate, endDate)
        var beginDate = getString(R.string.no_limit) //页面按钮显示
        var endD = getString(R.string.no_limit)
        if (!startDate.isNullOrEmpty()) {
            // The dates are parsed as local time for the label and then replaced by their utc8()
            // form, so later requests and the query listener work with UTC+8 strings.
            val start = UIUtil.localStr2Date(startDate, "yyyy/MM/dd HH:mm")
            beginDate = start.time.millis2YMD()
            startDate = startDate!!.utc8()
        }
        if (!endDate.isNullOrEmpty()) {
            val end = UIUtil.localStr2Date(endDate, "yyyy/MM/dd HH:mm")
            endD = end.time.millis2YMD()
            endDate = endDate!!.utc8()
        }
        // Each empty side of the range shows the no-limit text.
        txtQueryTime.text = "$beginDate - $endD"
        if (subAccountId != null) {//查询下属账套流水，隐藏部分选择
            drawerController.hideIncomeType()
            drawerController.hideScopeQuery()
        }
        //查询
        drawerController.setQueryClickListener { queryParams: MutableMap<String, String> ->
            if (!queryParams["tradeType"].isNullOrEmpty()) {
                queryType = queryParams["tradeType"]!!.toInt()    //重新设置查询类型
            }
            if (!queryParams["payType"].isNullOrEmpty()) {
                payType = queryParams["payType"]!!.toInt()    //重新设置支付方式
            }
            startDate = queryParams["startDate"]
            endDate = queryParams["endDate"]
            //修改查询时间
            var beginDate = getString(R.string.no_limit) //页面按钮显示
            var endD = getString(R.string.no_limit)
            if (!startDate.isNullOrEmpty()) {
                // The drawer dates are parsed with utc8Str2Date, matching the UTC+8 form that
                // initView stored.
                val start = UIUtil.utc8Str2Date(startDate, "yyyy/MM/dd HH:mm")
                beginDate = start.time.millis2YMD()
            }
            if (!endDate.isNullOrEmpty()) {
                val end = UIUtil.utc8Str2Date(endDate, "yyyy/MM/dd HH:mm")
                endD = end.time.millis2YMD()
            }
            txtQueryTime.text = "$beginDate - $endD"
            minCashStr = queryParams["minCash"]
            maxCashStr = queryParams["maxCash"]
            // The subclass hook runs before the drawer closes and the new query starts, so an
            // override can adjust its fields first.
            onDrawerCtlQuery(queryParams)
            drawerLayout.closeDrawers()
            query()
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // This first query runs after the drawer and date fields are fully set up.
        query()
    }

    open fun onDrawerCtlQuery(mutableMap: MutableMap<String, String>) {

    }

    /**
     * The page parameter is added on top of the shared filter parameters, and the result list goes
     * to renderData with the refresh flag. A failure reports the server error message through
     * loadFailed.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = getHttpParams()
        params["page"] = pageNo.toString()   //页码
        HttpManager.getInstance().get<Page<TradeRecord>>("/operator/trade/list", params, object : RequestCallback<Page<TradeRecord>>() {

            override fun onSuccess(waterRecordPage: Page<TradeRecord>) {
                renderData(waterRecordPage.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    /**
     * Statistics and the list are requested one after the other with the same filters. refresh()
     * comes from the base list class.
     */
    private fun query() {
        loadStatistics()
        refresh()
    }

    private fun loadStatistics() {
        val params = getHttpParams()
        HttpManager.getInstance().get<WaterAndCashSum>("/operator/trade/total", params, object : RequestCallback<WaterAndCashSum>() {
            override fun onSuccess(waterAndCashSum: WaterAndCashSum?) {
                // A null body counts as 0 fen, so the label shows zero in yuan with the unit
                // suffix instead of failing.
                txtTotalMoney.text = (waterAndCashSum?.totalCash ?: 0L).fen2yuan().toString() + getString(R.string.unit_of_money)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Both requests use this method, so any parameter a subclass adds applies to the total and the
     * list alike.
     */
    protected open fun getHttpParams(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        var sDate = startDate
        // When no start is set and unlimited range is off, the start falls back to 00:00 on the
        // first day of the current month, converted with utc8(). This fallback only fills the
        // request and never changes startDate.
        if (sDate.isNullOrEmpty() && !unlimitedDate) {//未选开始时间时默认从本月1日开始
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            sDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd HH:mm")?.utc8()
        }
        if (!sDate.isNullOrEmpty()) {
            params["startDate"] = sDate
        }
        if (!endDate.isNullOrEmpty()) {
            params["endDate"] = endDate!!
        }
        if (!deviceNo.isNullOrEmpty()) {
            params["deviceNo"] = deviceNo!!
        }
        if (!cardNo.isNullOrEmpty()) {
            params["cardNo"] = cardNo!!
        }
        // With queryType 0, the request lists either all TradeRecord.ALL_TYPES or the launch
        // array. For example, queryTypes [1, 4] sends types=1,4.
        if (queryType == 0) {//全部，指定查询多个
            params["types"] = if (queryTypes == null || queryTypes!!.isEmpty()) TradeRecord.ALL_TYPES.joinToString(",") else queryTypes!!.joinToString(",")
        } else {//指定查询类型
            params["type"] = queryType.toString()
        }
        params["payType"] = payType.toString()
        if (!minCashStr.isNullOrEmpty()) {
            // The amounts typed in the drawer are yuan strings and are converted to fen before
            // sending, matching the fen totals shown after fen2yuan.
            params["minCash"] = minCashStr!!.yuan2fen().toString()
        }
        if (!maxCashStr.isNullOrEmpty()) {
            params["maxCash"] = maxCashStr!!.yuan2fen().toString()
        }
        if (!subAccountId.isNullOrEmpty()) {
            // The sub-account id is sent under the memberId key.
            params["memberId"] = subAccountId!!
        }
        return params
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The record is read from the adapter by position, and only the received-money icon opens
        // the recharge detail dialog.
        val record = mAdapter.data[position]
        when (view.id) {
            R.id.txtReceivedMoneyIcon ->
                RechargeDetailDialog(this, record.cardNo, record.cash, record.presentCash, record.extraDeductionCash).show()
        }
    }

    companion object {

        /**
         * This launcher restricts the list to several trade types and sends no device or card.
         */
        fun startActivity(context: Context, queryTypes: IntArray, startDate: String?, endDate: String?) {
            val intent = Intent(context, TradeRecordActivity::class.java)
            intent.putExtra("queryTypes", queryTypes)
            intent.putExtra("startDate", startDate)
            intent.putExtra("endDate", endDate)
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }

        fun startActivity(context: Context, queryType: Int, deviceNo: String?, cardNo: String?, startDate: String?, endDate: String?) {
            val intent = Intent(context, TradeRecordActivity::class.java)
            intent.putExtra("deviceNo", deviceNo)
            intent.putExtra("cardNo", cardNo)
            intent.putExtra("queryType", queryType)
            intent.putExtra("startDate", startDate)
            intent.putExtra("endDate", endDate)
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }

        /**
         * This is the only launcher that passes unlimitedDate, and it sends no dates.
         */
        @Deprecated("\u53c2\u6570unlimitedDate\u5f03\u7528\uff0c\u67e5\u8be2\u65f6\u95f4\u8303\u56f4\u6700\u592731\u5929\uff0c\u4e0d\u518d\u652f\u6301\u65e0\u9650")
        fun startActivity(context: Context, queryType: Int, deviceNo: String?, cardNo: String?, unlimitedDate: Boolean) {
            val intent = Intent(context, TradeRecordActivity::class.java)
            intent.putExtra("deviceNo", deviceNo)
            intent.putExtra("cardNo", cardNo)
            intent.putExtra("queryType", queryType)
            intent.putExtra("unlimitedDate", unlimitedDate)
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }

        /**
         * 展示某个子账套的账户流水
         *
         * @param subAccountId 账套ID
         * @param subAccountName 账号名
         */
        fun startActivityForSubAchievement(context: Context, subAccountId: String, subAccountName: String) {
            // No dates are passed, so initData applies the 180-day default, and initView hides the
            // income-type and scope filters because subAccountId is set.
            val intent = Intent(context, TradeRecordActivity::class.java).apply {
                putExtra("subAccountId", subAccountId)
                putExtra("subAccountName", subAccountName)
            }
             if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }
    }


}
