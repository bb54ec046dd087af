/*
 * Shows rebate records as a paged list under a totals header, with a filter drawer opened from the
 * header's right button. The drawer's query callback copies its values into the filter fields,
 * closes the drawer and calls query, which reloads the totals and refreshes the list.
 * getHttpParams builds one filter map for both the list and the totals request, and the list call
 * adds only the page number.
 */
package com.brirebex.waterer.operator.ui.activity.adv.marketing

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAdvMarketingRebateRecordBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.RebateRecord
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.brirebex.waterer.operator.ui.adapter.adv.marketing.RebateRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

/**
 * 返现记录
 *
 */
class RebateRecordActivity : BaseListViewBindingActivity<ActivityAdvMarketingRebateRecordBinding, RebateRecord>() {

    /**
     * Created lazily on first use, which is drawerController.init() in initView, with the invite
     * rebate record drawer type.
     */
    private val drawerController: RecordDrawerController by lazy { RecordDrawerController(this, RecordDrawerController.TYPE_INVITE_REBATE_RECORD) }


    /**
     * Filter state written only by the drawer's query callback and read by getHttpParams; before
     * any query the dates and cash bounds are null and both types are 0.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var queryType = 0
    private var payType = 0
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    override fun getViewBinding() = ActivityAdvMarketingRebateRecordBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.charge_rebate_record

    override fun getAdapter() = RebateRecordAdapter()

    override fun initView() {
        super.initView()

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init()


        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)



        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }

        drawerController.init()
        drawerController.clearTextDate()
        drawerController.setQueryClickListener { params ->
            if (!TextUtils.isEmpty(params["tradeType"])) {
                queryType = Integer.parseInt(params["tradeType"]!!)
            } else {
                queryType = 0
            }
            if (!TextUtils.isEmpty(params["payType"])) {
                payType = Integer.parseInt(params["payType"]!!)
            } else {
                payType = 0
            }
            if (!TextUtils.isEmpty(params["startDate"])) {
                // Seconds are appended so a minute-precision pick becomes a full timestamp: the
                // start gets :00 and the end :59, so a range ending at 18:45 includes records up
                // to 18:45:59.
                startDate = params["startDate"] + ":00"
            } else {
                startDate = null
            }
            if (!TextUtils.isEmpty(params["endDate"])) {
                endDate = params["endDate"] + ":59"
            } else {
                endDate = null
            }

            // Cash bounds are kept as entered text and converted with yuan2fen only in
            // getHttpParams.
            minCashStr = params["minCash"]
            maxCashStr = params["maxCash"]

            binding.drawerLayout.closeDrawers()
            query()
        }
    }

    override fun initData() {
        super.initData()
        // Totals are fetched once after super.initData(); afterwards they reload only through
        // query.
        loadStatistics()
    }

    override fun loadData(isRefresh: Boolean) {
        val httpParams = getHttpParams()
        httpParams["page"] = pageNo.toString()

        HttpManager.getInstance().get("/operator/rebate_record/list", httpParams, object : RequestCallback<Page<RebateRecord>>() {

            override fun onSuccess(t: Page<RebateRecord>) {
                renderData(t.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {

                loadFailed(result.errorMsg)
            }
        })

    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    /**
     * 查询
     */
    private fun query() {
        // Totals and list are reloaded together so both use the filter just chosen; refresh()
        // comes from the base list class.
        loadStatistics()

        refresh()
    }

    private fun loadStatistics() {

        // Uses the same parameters as loadData but sends no page number, so the request is not
        // tied to the page being shown.
        HttpManager.getInstance().get("/operator/rebate_record/total", getHttpParams(), object : RequestCallback<WaterAndCashSum>() {
            override fun onSuccess(t: WaterAndCashSum) {
                binding.txtReceivedAmount.text = getString(R.string.money_format, t.totalCash.fen2yuan())
                binding.txtRewardAmount.text = getString(R.string.money_format, t.totalRewardCash.fen2yuan())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                showToast(result.errorMsg)
            }
        })

    }


    private fun getHttpParams(): MutableMap<String, String> {
        val httpParams = mutableMapOf<String, String>()
        // Dates are added only when set and non-empty, while type and payType are always sent, as
        // 0 when unfiltered.
        startDate?.apply { if (!TextUtils.isEmpty(this)) httpParams["startDate"] = this }
        endDate?.apply { if(!TextUtils.isEmpty(this)) httpParams["endDate"] =  this}

        httpParams["type"] = queryType.toString()
        httpParams["payType"] = payType.toString()

        if (!TextUtils.isEmpty(minCashStr)) {
            httpParams["minCash"] = minCashStr?.yuan2fen().toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            httpParams["maxCash"] = maxCashStr?.yuan2fen().toString()
        }

        return httpParams
    }


}
