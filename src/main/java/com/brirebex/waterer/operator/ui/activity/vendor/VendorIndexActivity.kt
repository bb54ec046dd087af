/*
 * Shows vending-machine statistics. On initData a single report_vend request fills today's and
 * this month's order counts and incomes, with incomes passed through fen2yuan, and stores the
 * device count. Two entries open VendorDeviceListActivity, one plainly and one with isSaleRecord
 * set to true for sale-record mode. The activity registers on the default EventBus in initView, so
 * that VendorEvent.Add raises the cached count without a new request.
 */
package com.brirebex.waterer.operator.ui.activity.vendor

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.event.VendorEvent
import com.brirebex.waterer.operator.databinding.ActivityVendorIndexBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.vendor.VendorStatistics
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 售货机首页
 */
@UserPermission("vend_device")
class VendorIndexActivity : BaseViewBindingActivity<ActivityVendorIndexBinding>() {

    /**
     * Holds the count from the last statistics load, raised locally on each add event and shown
     * through renderDeviceCount.
     */
    private var deviceCount = 0

    override fun getViewBinding(): ActivityVendorIndexBinding =
        ActivityVendorIndexBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.vendor_mgmt

    override fun initData() {
        loadStatisticsData()
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.txtVendorMgmt.setOnClickListener {
            startActivity(Intent(this, VendorDeviceListActivity::class.java))
        }
        binding.txtVendorRecord.setOnClickListener {
            val intent = Intent(this,VendorDeviceListActivity::class.java)
            intent.putExtra("isSaleRecord",true)
            startActivity(intent)
        }
    }

    private fun renderDeviceCount() {
        binding.txtDeviceCount.text = deviceCount.toString()
    }

    private fun loadStatisticsData() {
        HttpManager.getInstance()
            .get("/operator/vend_device/report_vend", null,
                object : RequestCallback<VendorStatistics>() {

                    override fun onSuccess(result: VendorStatistics) {
                        binding.cmvTodayOrder.setTxtCount(result.reportOperatorVend.newTrade4day.toString())
                        binding.cmvTodayIncome.setTxtCount(fen2yuan(result.reportOperatorVend.newCash4day))
                        binding.cmvCurrentMonthOrder.setTxtCount(result.reportOperatorVend.newTrade4month.toString())
                        binding.cmvCurrentMonthIncome.setTxtCount(fen2yuan(result.reportOperatorVend.newCash4month))
                        deviceCount = result.count
                        renderDeviceCount()
                    }

                    // Failures are ignored, so the cards and the count keep their previous text.
                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    }
                })
    }

    @Subscribe
    fun onAddDeviceEvent(event: VendorEvent.Add) {
        // Adds one locally instead of reloading, and a later successful load replaces it with the
        // server's count.
        deviceCount++
        renderDeviceCount()
    }

}
