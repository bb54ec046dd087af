/*
 * Lists the devices that need maintenance by reusing the device list screen with its own endpoint
 * and adapter. Tapping a row does nothing, and tapping a child view opens the maintenance records
 * of that device. Two EventBus handlers keep the list current. A change to a device's public state
 * updates the matching visible row in place, and a completed maintenance reloads the whole list.
 */
package com.brirebex.waterer.operator.ui.activity.device.maint

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.biz.event.device.DeviceMaintCompleteEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceMaintPublicEvent
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.adapter.dev.maint.NeedMaintDeviceListAdapter
import org.greenrobot.eventbus.Subscribe

/**
 * 需维护的设备列表
 */
class NeedMaintDeviceActivity : DeviceListActivity() {

    override fun initView() {
        super.initView()
        // Replaces the row click listener with an empty one, so only the child-view clicks handled
        // in onItemChildClick lead anywhere.
        mAdapter.setOnItemClickListener { _, _, _ -> }
    }


    override fun getListUrl(): String {
        return "/operator/device/maintain_list"
    }


    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return NeedMaintDeviceListAdapter()
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this, DeviceMaintRecordActivity::class.java)
        intent.putExtra("device_no", mAdapter.data[position].deviceNo)
        // Passes the current public flag so the record screen starts in the same state as the row.
        intent.putExtra("isShowMaintain", mAdapter.data[position].isShowMaintain)
        startActivity(intent)
    }

    @Subscribe
    fun changeMaintRecordPublicState(event: DeviceMaintPublicEvent) {
        // only the visible items are checked for the changed device
        val start = (rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val end = (rvList.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when nothing is shown, so the start check skips
        // that case. The size check keeps end inside the data. For example, start 3 and end 7 with
        // 10 items scans rows 3 to 7.
        if (start >= 0 && mAdapter.data.size > end) {
            for (i in start..end) {
                if (mAdapter.getItem(i).deviceNo == event.deviceNo) {
                    // Stores the boolean as 1 or 0, the form isShowMaintain holds.
                    mAdapter.data[i].isShowMaintain = if (event.isPublic) 1 else 0
                    mAdapter.notifyItemChanged(i)
                    // Device numbers are treated as unique, so the scan stops at the first match.
                    break
                }
            }
        }
    }

    @Subscribe
    fun maintCompleteEvent(event: DeviceMaintCompleteEvent) {
        // A finished maintenance can change which devices belong here, so the list is reloaded
        // instead of edited.
        refresh()
    }

}
