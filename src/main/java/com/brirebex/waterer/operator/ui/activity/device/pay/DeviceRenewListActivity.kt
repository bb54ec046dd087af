/*
 * Lists devices whose service has expired, or, when the isServiceStop extra is true, devices whose
 * service has been stopped. Each page request goes to one of two endpoints, with the page number
 * and optional search terms taken from the search view. Tapping an item's child view opens
 * DevicePayActivity with that device's number, expiry and fee. A DevicePayEvent from a finished
 * payment reloads the list from the start.
 */
package com.brirebex.waterer.operator.ui.activity.device.pay

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.event.device.DevicePayEvent
import com.brirebex.waterer.operator.databinding.ActivityCardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceRenewListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.searchview.SearchType
import org.greenrobot.eventbus.Subscribe

/**
 * 失效设备列表
 */
@UserPermission("device_view")
class DeviceRenewListActivity : BaseListViewBindingActivity<ActivityCardListBinding, Device>() {

    /**
     * Read once in initData, this flag picks both the endpoint and the extra valid filter in
     * loadData.
     */
    private var isServiceStop: Boolean = false //true-服务停用， false-服务到期

    override fun getViewBinding() = ActivityCardListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = 0

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return DeviceRenewListAdapter()
    }

    override fun initData() {
        isServiceStop = intent.getBooleanExtra("isServiceStop", false)
        // The flag is set before super.initData(), so anything the base class starts from there
        // already sees it.
        super.initData()
    }

    override fun initView() {
        super.initView()

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        binding.txtListName.setText(R.string.device_list)
        setStatusPadding(binding.searchView)
        binding.searchView.setSearchType(SearchType.DEVICE, R.string.device_list_search_hint)
        binding.searchView.setOnSearchListener {
            refresh()
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val map = hashMapOf<String, String>()
        map["page"] = pageNo.toString()
        // All-digit input such as "12345" is sent as deviceNo, and anything else such as "abc1" as
        // keywords. The isEmpty check runs first because isDigitsOnly returns true for an empty
        // string.
        if (!TextUtils.isEmpty(binding.searchView.content)) {
            if (TextUtils.isDigitsOnly(binding.searchView.content)) {
                map["deviceNo"] = binding.searchView.content
            } else {
                map["keywords"] = binding.searchView.content
            }
        }
        if (isServiceStop) {
            // Only the general device list gets this filter; the expired list takes no valid
            // parameter.
            map["valid"] = "2"
        }
        val apiUrl = if (isServiceStop) "/operator/device/list" else "/operator/device/expired_list"
        HttpManager.getInstance().get(apiUrl, map, object : RequestCallback<Page<Device>>() {
            override fun onSuccess(devicePage: Page<Device>) {
                renderData(devicePage.list, isRefresh)
                // Shows the server's total count for all pages, not just the rows loaded so far.
                binding.txtListSize.text = devicePage.total.toString() + getString(R.string.unit_of_device)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this@DeviceRenewListActivity, DevicePayActivity::class.java)
        // These extra keys must match the ones DevicePayActivity reads in its initData.
        intent.putExtra("deviceNo", mAdapter.data[position].deviceNo)
        intent.putExtra("valid_date", mAdapter.data[position].validDate)
        intent.putExtra("service_fee", mAdapter.data[position].serviceFee)
        startActivity(intent)
    }

    @Subscribe
    fun handlePaySuccess(event: DevicePayEvent) {
        // Reloads from the first page so a device that has just been renewed can drop off the
        // list.
        refresh()
    }
}
