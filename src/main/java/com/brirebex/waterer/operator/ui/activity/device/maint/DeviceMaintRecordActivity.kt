/*
 * Shows the paged maintenance records of one device and lets the operator add a record, complete a
 * record, and switch whether maintenance is shown to users. Records load page by page from
 * maintain_record_list and are rendered by the base list class. Adding a record refreshes the
 * whole list, while completing one patches that row in place. The switch posts the new value to
 * the server and, on success, broadcasts DeviceMaintPublicEvent. Completing the last open loaded
 * record broadcasts DeviceMaintCompleteEvent.
 */
package com.brirebex.waterer.operator.ui.activity.device.maint

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.device.DeviceMaintCompleteEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceMaintPublicEvent
import com.brirebex.waterer.operator.databinding.ActivityDeviceMaintRecordBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.maint.MaintRecord
import com.brirebex.waterer.operator.ui.adapter.dev.maint.MaintRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.device.AddMaintRecordDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceCompleteMaintDialog
import org.greenrobot.eventbus.EventBus

/**
 * Description : 维护记录
 */
class DeviceMaintRecordActivity : BaseListViewBindingActivity<ActivityDeviceMaintRecordBinding, MaintRecord>() {

    /**
     * Required extra: the !! throws on first access if the activity was started without
     * "device_no".
     */
    private val deviceNo: String by lazy { intent.getStringExtra("device_no")!! }

    /**
     * A value of 1 starts the switch on; any other value, including the default 0, starts it off.
     */
    private val isShowMaintain: Int by lazy { intent.getIntExtra("isShowMaintain", 0) }

    override fun getViewBinding() = ActivityDeviceMaintRecordBinding.inflate(layoutInflater)

    /**
     * Builds the title from the device number and sets it directly through initHeader, then
     * returns 0 instead of a string resource id.
     */
    override fun getTitleResId(): Int {
        initHeader(getString(R.string.maintenance_record_format, deviceNo))
        return 0
    }

    override fun getAdapter(): BaseQuickAdapter<MaintRecord, BaseViewHolder> = MaintRecordAdapter()

    override fun initView() {
        super.initView()

        // This runs before the change listener is attached, so restoring the starting state sends
        // no update to the server.
        binding.switchBtn.setCheckedImmediatelyNoEvent(isShowMaintain == 1)
        //用户端是否显示 0不显示 1显示
        binding.switchBtn.setOnCheckedChangeListener { buttonView, isChecked -> setNotifyUser(isChecked) }

        header.txtRight.setText(R.string.add)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_addition, 16f)
        header.setRightListener {
            showAddRecordDialog()
            false
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val params = hashMapOf<String, String>()
        params["deviceNo"] = deviceNo
        // pageNo is kept by the base list class; the request sends only the device number and the
        // page.
        params["page"] = pageNo.toString()

        HttpManager.getInstance().get("/operator/device/maintain_record_list", params, object : RequestCallback<Page<MaintRecord>?>() {
            override fun onSuccess(result: Page<MaintRecord>?) {
                // A response without a page passes null to renderData.
                renderData(result?.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.txtComplete -> {
                DeviceCompleteMaintDialog(this, mAdapter.data[position].id).apply {
                    show()
                    setCompleteCallback {
                        // Updates the row locally instead of reloading the list. The completion
                        // time comes from the phone's clock, not from the server, and the image
                        // URL comes from the dialog callback.
                        mAdapter.data[position].completeTime = System.currentTimeMillis()
                        mAdapter.data[position].isComplete = 1
                        mAdapter.data[position].imageUrl = it
                        mAdapter.notifyItemChanged(position)
                        // 全部已完成时通知
                        if (mAdapter.data.all { it.isComplete == 1 }) {
                            EventBus.getDefault().post(DeviceMaintCompleteEvent())
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends "1" or "0" for the switch state. Other screens learn of the change only through the
     * event posted after the server accepts it.
     */
    private fun setNotifyUser(isPublic: Boolean) {
        showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = deviceNo
        params["isShowMaintain"] = if (isPublic) "1" else "0"

        HttpManager.getInstance().post("/operator/device/update_is_show_maintain", params, object : RequestCallback<Boolean?>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                EventBus.getDefault().post(DeviceMaintPublicEvent(isPublic, deviceNo))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
                // On failure the switch is set back to the previous value, so the screen again
                // matches what the server holds.
                binding.switchBtn.setCheckedNoEvent(!isPublic)
            }
        })
    }

    private fun showAddRecordDialog() {
        AddMaintRecordDialog(this, deviceNo).apply {
            show()
            setAddCallback {
                // A new record can change the order and paging, so the list reloads instead of
                // inserting the row locally.
                refresh()
            }
        }
    }

}
