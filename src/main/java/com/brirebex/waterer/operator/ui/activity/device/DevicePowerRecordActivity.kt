/*
 * Shows the paged timing log of a single device, whose number comes from the "device_no" extra.
 * Each loadData call requests the current page from /operator/device/timing_log and hands its list
 * to renderData. The shared layout's description area is hidden in initView, and child clicks in
 * rows do nothing.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListWithDescBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.DevicePowerRecord
import com.brirebex.waterer.operator.ui.adapter.dev.DevicePowerRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import java.util.HashMap

class DevicePowerRecordActivity : BaseListViewBindingActivity<ActivityListWithDescBinding, DevicePowerRecord>() {

    override fun getViewBinding(): ActivityListWithDescBinding = ActivityListWithDescBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.power_record

    override fun getAdapter(): BaseQuickAdapter<DevicePowerRecord, BaseViewHolder> = DevicePowerRecordAdapter()

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>();
        params.put("page", pageNo.toString());
        // Callers must supply the "device_no" extra; without it the !! throws before any request
        // is sent.
        params.put("deviceNo", intent.getStringExtra("device_no")!!)
        HttpManager.getInstance().get("/operator/device/timing_log", params, object : RequestCallback<Page<DevicePowerRecord>>() {
            override fun onSuccess(result: Page<DevicePowerRecord>?) {
                // A null page passes a null list to renderData.
                renderData(result?.list as MutableList<DevicePowerRecord>?, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // Failures go to the base handler with both the HTTP code and the result, unlike
                // the device list, which passes on only the message.
                handleHttpFail(httpCode, result);
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
