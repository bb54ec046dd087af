/*
 * Lists scan-refund records for one payment channel, page by page, with a total refund amount
 * above the list. Filters come from a RefundDrawerController opened from the header's right
 * button. Applying them stores the values in fields, then query() reloads both the total and the
 * list. loadData and loadStatistics both build their parameters from getHttpParams, so the list
 * and the total always use the same filters.
 */
package com.brirebex.waterer.operator.ui.activity.drawback

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.GravityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityWaterRecordBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.DrawbackRecord
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.ui.activity.record.drawer.RefundDrawerController
import com.brirebex.waterer.operator.ui.adapter.record.DrawbackRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * 扫码退款记录
 */
class DrawbackRecordActivity :
    BaseListViewBindingActivity<ActivityWaterRecordBinding, DrawbackRecord>() {

    /**
     * It comes from the intent, defaults to 0, and is sent as the "channel" parameter and passed
     * to the drawer.
     */
    private val channel: Int by lazy { intent.getIntExtra("channel", 0) }
    /**
     * It stays true in this class, so each query overwrites both dates, even with an empty value.
     */
    private var unlimitedDate: Boolean = true //不限制开始和结束日期，默认不限
    
    private var startDate: String? = null //开始时间
    private var endDate: String? = null //结束时间
    /**
     * It is always sent as "type"; 0 is used until the drawer gives a non-empty drawbackType.
     */
    private var drawbackType = 0
    /**
     * When null, no createType parameter is sent.
     */
    private var generateType: Int? = null

    private val drawerController: RefundDrawerController by lazy {
        RefundDrawerController(
            this,
            channel
        )
    }
    
    override fun getViewBinding(): ActivityWaterRecordBinding {
        return ActivityWaterRecordBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.drawback_record
    }

    override fun getAdapter(): BaseQuickAdapter<DrawbackRecord, BaseViewHolder> {
        return DrawbackRecordAdapter() as BaseQuickAdapter<DrawbackRecord, BaseViewHolder>
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        //抽屉条件栏
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            false
        }
        // Only the money total is shown; the water total row is hidden.
        binding.linTotalWater.visibility = View.GONE
        binding.txtTotalName.setText(R.string.drawback_total_amount_colon)

        //抽屉布局控制
        drawerController.init()
        drawerController.clearTextDate()
        drawerController.setSupportUnlimitedDate(unlimitedDate)
        // A blank drawbackType keeps the previous value. The dates and generateType are replaced
        // on every query, so clearing them in the drawer removes those filters.
        drawerController.setQueryClickListener {
            if (!TextUtils.isEmpty(it["drawbackType"])) { //状态
                drawbackType = it["drawbackType"]!!.toInt()
            }
            if (!TextUtils.isEmpty(it["startDate"]) || unlimitedDate) { //开始日期
                startDate = it["startDate"]
            }
            if (!TextUtils.isEmpty(it["endDate"]) || unlimitedDate) { //结束日期
                endDate = it["endDate"]
            }
            generateType = it["generateType"]?.toInt()
            binding.drawerLayout.closeDrawers()
            query()
        }
    }

    override fun initData() {
        query()
    }

    /**
     * The total is requested before the list refresh, and both use the current filter fields.
     */
    private fun query() {
        loadStatistics() //加载合计统计
        refresh()
    }

    override fun loadData(isRefresh: Boolean) {
        val params = getHttpParams()
        // pageNo is kept by the base list class; renderData gets isRefresh to tell replacing the
        // list from appending to it.
        params["page"] = pageNo.toString()
        HttpManager.getInstance().get(
            "/operator/refund/list",
            params,
            object : RequestCallback<Page<DrawbackRecord>>() {
                override fun onSuccess(result: Page<DrawbackRecord>) {
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    /**
     * 加载统计信息
     */
    private fun loadStatistics() {
        HttpManager.getInstance().get(
            "/operator/refund/total",
            getHttpParams(),
            object : RequestCallback<WaterAndCashSum>() {
                override fun onSuccess(result: WaterAndCashSum) {
                    binding.txtTotalMoney.setText(fen2yuan(result.totalCash) + getString(R.string.unit_of_money))
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * A fresh map is built on each call, and empty or null dates are left out. A start date gets
     * ":00" appended and an end date ":59".
     */
    private fun getHttpParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(startDate)) {
            params["startDate"] = "$startDate:00"
        }
        if (!TextUtils.isEmpty(endDate)) {
            params["endDate"] = "$endDate:59"
        }
        params["type"] = drawbackType.toString()
        if (generateType != null) {
            params["createType"] = generateType.toString()
        }
        params["channel"] = channel.toString()
        return params
    }

    /**
     * Row child clicks are ignored on this screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
