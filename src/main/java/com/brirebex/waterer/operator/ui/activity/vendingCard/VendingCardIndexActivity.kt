/*
 * Home screen of the card vending module. It fetches sales statistics from the report_card_sale
 * endpoint and shows sold and remaining cards, today's income, today's sold count and the device
 * count. Its two entries open VendingCardDeviceListActivity, either in management mode or with
 * isSaleRecord set to true. It registers with EventBus in initView. Surplus and manual card-put
 * events refetch all statistics, while a device-add event only increments the local device count
 * without a request.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

import android.content.Intent

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.event.ManualPutCardEvent
import com.brirebex.waterer.operator.biz.event.VendingCardSurplusEvent
import com.brirebex.waterer.operator.biz.event.VendingDeviceAddEvent
import com.brirebex.waterer.operator.databinding.ActivityVendingIndexBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.vending.VendingCardStatistics
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 售卡机模块首页
 */
@UserPermission("card_device")
class VendingCardIndexActivity : BaseViewBindingActivity<ActivityVendingIndexBinding>() {


    /**
     * These fields cache the last server values. deviceCount is also raised locally by
     * onAddDeviceEvent until the next fetch overwrites it.
     */
    private var deviceCount: Int = 0
    private var soldCardCount = 0
    private var surplusCardCount = 0


    override fun getTitleResId(): Int = R.string.vending_card_mgmt

    override fun getViewBinding(): ActivityVendingIndexBinding {
        return ActivityVendingIndexBinding.inflate(layoutInflater)
    }


    override fun initView() {
        EventBus.getDefault().register(this)
        binding.txtCardMachineMgmt.setOnClickListener { startActivity(Intent(this, VendingCardDeviceListActivity::class.java)) }
        binding.txtSellCardRecord.setOnClickListener {
            val intent = Intent(this, VendingCardDeviceListActivity::class.java)
            intent.putExtra("isSaleRecord", true)
            startActivity(intent)
        }
    }

    override fun initData() {
        loadStatisticsData()
    }

    private fun loadStatisticsData() {
        HttpManager.getInstance().get("/operator/card_device/report_card_sale", null, object : RequestCallback<VendingCardStatistics>() {
            override fun onSuccess(result: VendingCardStatistics) {
                // totalAmount is the value shown as the sold count.
                soldCardCount = result.reportOperatorCardSale.totalAmount
                surplusCardCount = result.reportOperatorCardSale.remainCard
                binding.cmvSoldCount.setTxtCount(soldCardCount.toString())
                binding.cmvSurplusCount.setTxtCount(surplusCardCount.toString())
                // newCash is shown after passing through fen2yuan; the other figures are shown as
                // plain integers.
                binding.cmvTodayIncome.setTxtCount(result.reportOperatorCardSale.newCash.fen2yuan())
                binding.cmvTodaySold.setTxtCount(result.reportOperatorCardSale.newAmount.toString())
                deviceCount = result.count
                renderDeviceCount()
            }

            // On failure, the values already shown stay as they are.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
            }
        })
    }

    private fun renderDeviceCount() {
        binding.txtDeviceCount.text = deviceCount.toString()
    }


    @Subscribe
    fun onSurplusCountChange(event: VendingCardSurplusEvent) {
        loadStatisticsData()
    }

    @Subscribe
    fun onSurplusCountChange(event: ManualPutCardEvent) {
        loadStatisticsData()
    }

    @Subscribe
    fun onAddDeviceEvent(event: VendingDeviceAddEvent) {
        // Increments without a request; for example, 4 becomes 5 after one add event.
        deviceCount++
        renderDeviceCount()
    }


}
