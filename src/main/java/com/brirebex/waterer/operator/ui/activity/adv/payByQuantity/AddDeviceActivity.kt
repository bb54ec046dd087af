/*
 * Searches for devices that are not yet pay-by-quantity and turns one on when a row's child view
 * is clicked. Results are paged through the base class's pageNo. After a successful switch, the
 * row is removed, an AddDevice4PaybyQuantityEvent is posted so that
 * DeviceList4PayByQuantityActivity can reload, and the remaining quota is shown. The quota arrives
 * in the "opened_count" extra, which the list screen fills from its own surplus, and it drops by
 * one with each device added here.
 */
package com.brirebex.waterer.operator.ui.activity.adv.payByQuantity

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.adv.AddDevice4PaybyQuantityEvent
import com.brirebex.waterer.operator.databinding.ActivityCardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.adv.Device4PayByWaterAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.searchview.SearchType
import org.greenrobot.eventbus.EventBus

/**
 * 包机设备添加设备列表
 */
class AddDeviceActivity : BaseListViewBindingActivity<ActivityCardListBinding, Device>() {

    override fun getTitleResId(): Int {
        return 0
    }

    override fun getViewBinding() = ActivityCardListBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return Device4PayByWaterAdapter()
    }

    /**
     * 剩余可开通的包机设备数量
     */
    private var openedDeviceCount = 0

    override fun initView() {
        super.initView()

        binding.txtListName.setText(R.string.device_list)

        // Defaults to 0 when the extra is missing.
        openedDeviceCount = intent.getIntExtra("opened_count", 0)

        ImmersionBar.with(this).keyboardEnable(true).init()
        setStatusPadding(binding.searchView)
        binding.searchView.setSearchType(SearchType.DEVICE, R.string.device_list_search_hint)
        // Every search starts over through refresh, which uses the current search text.
        binding.searchView.setOnSearchListener { refresh() }
    }

    /**
     * 搜索结果
     */
    override fun loadData(isRefresh: Boolean) {
        // Without the device_view permission, no request is made.
        if (!UserPermissionRuntime.check(arrayOf("device_view"), true)) return

        // isPaybyQuantity "0" limits the results to devices that are not in pay-by-quantity mode
        // yet.
        val params = hashMapOf("page" to pageNo.toString()
                , "isPaybyQuantity" to "0")
        // An all-digit query is sent as a device number and anything else as keywords. For
        // example, "10023" sends deviceNo=10023 and "A10" sends keywords=A10. The empty check
        // comes first, so an empty query adds neither parameter.
        if (!TextUtils.isEmpty(binding.searchView.content)) {
            if (TextUtils.isDigitsOnly(binding.searchView.content)) {
                params["deviceNo"] = binding.searchView.content
            } else {
                params["keywords"] = binding.searchView.content
            }
        }

        HttpManager.getInstance().get("/operator/device/list", params,
                object : RequestCallback<Page<Device>>() {
                    override fun onSuccess(devicePage: Page<Device>) {
                        renderData(devicePage.list, isRefresh)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        loadFailed(result.errorMsg)
                    }
                })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A click on any child view of a row adds that device.
        updatePayByQuantity(position)
    }

    /**
     * 添加包机设备
     */
    private fun updatePayByQuantity(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("device__payby_quantity"), true)) return
        showLoading()
        // Sending paybyQuantity "1" puts the device into pay-by-quantity mode.
        val params = hashMapOf("deviceNo" to mAdapter.data[position].deviceNo, "paybyQuantity" to "1")

        HttpManager.getInstance().post("/operator/device/update_payby_quantity",
                params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                // DeviceList4PayByQuantityActivity has a @Subscribe handler for this event that
                // calls refresh.
                EventBus.getDefault().post(AddDevice4PaybyQuantityEvent())
                // The row is removed because the device no longer matches the isPaybyQuantity=0
                // filter. This relies on the position captured at click time still being valid.
                mAdapter.removeAt(position)

                // The prefix decrement lowers the count before it is formatted, so an
                // "opened_count" of 5 shows 4 after the first add.
                showToast(getString(R.string.open_device_operation_hint, --openedDeviceCount))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }


}
