/*
 * Shows a paged list of water dispensing records with the total water and cash for them, filtered
 * by device, card, free flag, query type, date range, cash, volume and outlet. Callers launch it
 * through the companion startActivity, which packs the filters into Intent extras; initData reads
 * them back and initView sets up the filter drawer and runs the first query. The filter fields are
 * shared mutable state: the drawer's query listener overwrites them and then calls query again.
 * query reloads the list and the totals, and both requests build their parameters from the same
 * fields through getHttpParams, so the list and the totals always match.
 */
package com.brirebex.waterer.operator.ui.activity.record

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivityWaterRecord2Binding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.model.record.WaterRecord
import com.brirebex.waterer.operator.ui.activity.record.drawer.WaterRecordController
import com.brirebex.waterer.operator.ui.adapter.record.WaterRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.UserUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.utc8
import com.brirebex.waterer.operator.util.volumeStr
import com.brirebex.waterer.operator.util.yuan2fen
import java.util.Calendar
import java.util.HashMap

@UserPermission("water_record_view")
class WaterRecordActivity :BaseListViewBindingActivity<ActivityWaterRecord2Binding,WaterRecord>() {

    companion object {

        /**
         * isFree is only put into the Intent when it is non-null, so initData can use hasExtra to
         * tell "not given" apart from false. The screen opens only when UserUtil.checkLogin
         * returns true for this Intent.
         */
        fun startActivity(context: Context, queryType: Int, deviceNo: String?, cardNo: String?,
                          isFree: Boolean?, startDate: String?, endDate: String?) {
            val intent = Intent(context, WaterRecordActivity::class.java)
            intent.putExtra("deviceNo", deviceNo)
            intent.putExtra("cardNo", cardNo)
            intent.putExtra("queryType", queryType)
            isFree?.let {
                intent.putExtra("isFree", it)
            }
            intent.putExtra("startDate", startDate)
            intent.putExtra("endDate", endDate)
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }

        /**
         * A null queryType becomes 0, and no device, card or free filter is set.
         */
        fun startActivity(context: Context, queryType: Int?, startDate: String?, endDate: String?) {
            startActivity(context, queryType ?: 0, null, null, null, startDate, endDate)
        }
    }

    private var deviceNo: String? = null//出水口编号
    private var cardNo: String? = null//卡号
    private var isFree: Boolean? = null//是否赠送
    private var queryType: Int = 0//查询类型
    /**
     * startDate and endDate start as local "yyyy/MM/dd HH:mm" strings; initView replaces them with
     * utc8 strings, and values from the drawer are read as UTC+8 too, so requests send UTC+8
     * times.
     */
    private var startDate: String? = null//起始时间
    private var endDate: String? = null//终止时间
    /**
     * The cash bounds are yuan strings as typed in the drawer; getHttpParams turns them into fen.
     */
    private var minCashStr: String? = null//最小金额
    private var maxCashStr: String? = null//最大金额
    /**
     * The volume bounds are in litres; getHttpParams turns them into mL.
     */
    private var minVolumeStr: String? = null//最小水量
    private var maxVolumeStr: String? = null//最大水量
    private var outlet: String? = null//出水口

    /**
     * The controller is lazy, so it is built on its first use in initView.
     */
    private val drawerController: WaterRecordController by lazy {
        WaterRecordController(this)
    }

    override fun getViewBinding(): ActivityWaterRecord2Binding {
        return ActivityWaterRecord2Binding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<WaterRecord, BaseViewHolder> {
        return WaterRecordAdapter()
    }

    /**
     * This sets the header text itself. A device number takes precedence over a card number, and 0
     * is returned after the header is set.
     */
    override fun getTitleResId(): Int {
        if (!TextUtils.isEmpty(deviceNo)) {
            initHeader(getString(R.string.water_record) + "(" + deviceNo + ")")
        } else if (!TextUtils.isEmpty(cardNo)) {
            initHeader(getString(R.string.water_record) + "(" + cardNo + ")")
        } else {
            initHeader(R.string.water_record)
        }
        return 0
    }

    override fun initData() {
        deviceNo = intent.getStringExtra("deviceNo")
        cardNo = intent.getStringExtra("cardNo")
        queryType = intent.getIntExtra("queryType", 0)
        // Without this check, a missing extra would read as false and the isFree filter would be
        // sent.
        if (intent.hasExtra("isFree")) {
            isFree = intent.getBooleanExtra("isFree", false)
        }
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")
        //无查询条件时默认查询最近180天
        if (TextUtils.isEmpty(deviceNo) && TextUtils.isEmpty(cardNo) &&
                TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            // For example, if today is day N, endDate becomes day N 23:59 and startDate becomes
            // day N-180 00:00. The seconds are set but dropped by the format. The date is shifted
            // before the time fields are reset, so the time of day does not matter.
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = 23
            cal[Calendar.MINUTE] = 59
            cal[Calendar.SECOND] = 59
            endDate = UIUtil.millisToDataStr(cal.timeInMillis, "yyyy/MM/dd HH:mm")
            cal.add(Calendar.DATE, -180)
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            startDate = UIUtil.millisToDataStr(cal.timeInMillis, "yyyy/MM/dd HH:mm")
        }
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).
        keyboardEnable(true).
        init()

        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {view->
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }
        drawerController.init()
        // When a caller fixes the query type, the drawer hides its water-type choice, so the user
        // cannot change it.
        if (queryType != 0) {
            drawerController.hideWaterType()
        }
        // The drawer gets the local-format strings before the lines below overwrite startDate and
        // endDate with their UTC+8 form.
        drawerController.initTime(startDate, endDate)
        //传输使用utc8时间
        var txtStartDate = getString(R.string.no_limit)
        var txtEndDate: String? = getString(R.string.no_limit)
        if (!TextUtils.isEmpty(startDate)) {
            // The label is parsed from the local string first, because the next line replaces that
            // string with its UTC+8 form.
            txtStartDate = millis2YMD(UIUtil.localStr2Date(startDate, "yyyy/MM/dd HH:mm").time)
            startDate = utc8(startDate!!)
        }
        if (!TextUtils.isEmpty(endDate)) {
            txtEndDate = millis2YMD(UIUtil.localStr2Date(endDate, "yyyy/MM/dd HH:mm").time)
            endDate = utc8(endDate!!)
        }
        binding.txtQueryTime.setText("$txtStartDate - $txtEndDate")
        drawerController.setSupportUnlimitedDate(true)
        // The map values come back as UTC+8 strings, so here they are parsed with utc8Str2Date
        // rather than localStr2Date. An empty waterType keeps the previous queryType. A
        // non-numeric value would make Integer.parseInt throw.
        drawerController.setQueryClickListener { map ->
            if (!TextUtils.isEmpty(map["waterType"])) {
                queryType = Integer.parseInt(map["waterType"])
            }
            // Missing keys make these null, which removes that date bound and shows the no-limit
            // text.
            startDate = map["startDate"]
            endDate = map["endDate"]
            var txtStartDate = getString(R.string.no_limit)
            var txtEndDate = getString(R.string.no_limit)
            if (!TextUtils.isEmpty(startDate)) {
                txtStartDate = millis2YMD(UIUtil.utc8Str2Date(startDate, "yyyy/MM/dd HH:mm").time)
            }
            if (!TextUtils.isEmpty(endDate)) {
                txtEndDate = millis2YMD(UIUtil.utc8Str2Date(endDate, "yyyy/MM/dd HH:mm").time)
            }
            binding.txtQueryTime.setText("$txtStartDate - $txtEndDate")
            binding.drawerLayout.closeDrawers()
            /***筛选条件 */
            minCashStr = map["minCash"]
            maxCashStr = map["maxCash"]
            minVolumeStr = map["minVolume"]
            maxVolumeStr = map["maxVolume"]
            outlet  = map["outlet"]
            query()
        }
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The first load, using the filters from the Intent or the 180-day default.
        query()
    }

    private fun query() {
        // refresh() is the base-class list reload. It is paired here with the totals request so
        // that both use the same filters.
        refresh()
        loadStatistics()
    }

    private fun loadStatistics() {
        // The totals come back in fen and are shown in yuan with the money unit appended. onFail
        // is empty, so after a failed request the labels keep their previous text.
        HttpManager.getInstance().get("/operator/water_record/total", getHttpParams(),
                object : RequestCallback<WaterAndCashSum>() {

                    public override fun onSuccess(result: WaterAndCashSum) {
                        binding.txtTotalWater.setText(volumeStr(result.totalWater, this@WaterRecordActivity))
                        binding.txtTotalMoney.setText(fen2yuan(result.totalCash) +
                                getString(R.string.unit_of_money))
                    }

                    public override fun onFail(httpCode: Int, result: ResponseResult<*>) {

                    }
                }
        )
    }

    override fun loadData(isRefresh: Boolean) {
        val params = getHttpParams()
        // The paging parameter is added only for the list; the totals request sends the same
        // filters without it.
        params.put("page", pageNo.toString())//分页参数

        HttpManager.getInstance().get("/operator/water_record/list", params,
                object : RequestCallback<Page<WaterRecord>>() {

                    public override fun onSuccess(result: Page<WaterRecord>) {
                        // isRefresh tells renderData whether to replace the list or append this
                        // page to it.
                        renderData(result.list, isRefresh)
                    }

                    public override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        loadFailed(result.errorMsg)
                    }
                }
        )
    }

    private fun getHttpParams(): MutableMap<String, String> {
        // A new map is built on each call. Empty filters are left out, but type is always sent, so
        // 0 goes to the server when no type is chosen.
        val params = HashMap<String, String>()
        if (!TextUtils.isEmpty(startDate)) {
            params["startDate"] = startDate!!
        }
        if (!TextUtils.isEmpty(endDate)) {
            params["endDate"] = endDate!!
        }
        if (!TextUtils.isEmpty(deviceNo)) {
            params["deviceNo"] = deviceNo!!
        }
        if (!TextUtils.isEmpty(cardNo)) {
            params["cardNo"] = cardNo!!
        }
        if (null != isFree) {
            // The server receives the free flag as "1" or "0".
            params["isFree"] = if (isFree!!) "1" else "0"
        }

        params["type"] = Integer.toString(queryType)

        if (!TextUtils.isEmpty(minCashStr)) {
            // The value is the yuan text converted by yuan2fen; the null branch never runs,
            // because isEmpty has already ruled out null.
            params["minCash"] = (if (null != minCashStr) yuan2fen(minCashStr!!) else null).toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            params["maxCash"] = (if (null != maxCashStr) yuan2fen(maxCashStr!!) else null).toString()
        }
        if (!TextUtils.isEmpty(minVolumeStr)) {
            // Litres become mL, for example "5" becomes "5000". The drawer's fields take whole
            // litres only.
            params["minVolume"] = (minVolumeStr!!.toLong() * 1000).toString()//L-->mL
        }
        if (!TextUtils.isEmpty(maxVolumeStr)) {
            // This is the same litre-to-mL conversion as the minimum. A value that toLong cannot
            // parse throws NumberFormatException.
            params["maxVolume"] = (maxVolumeStr!!.toLong() * 1000).toString()
        }
        if (!TextUtils.isEmpty(outlet)) {
            params["outlet"] = outlet!!
        }
        return params
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            R.id.icnTxtCashbackRecord -> {
                val intent = Intent(this@WaterRecordActivity, CashbackRecordActivity::class.java)
                // The cashback screen gets the tapped row's cardRecordId as an Int along with its
                // card number.
                intent.putExtra("cardRecordId", mAdapter.data[position].extra.cardRecordId.toInt())
                intent.putExtra("cardNo", mAdapter.data[position].cardNo)

                startActivity(intent)
            }
        }
    }
}
