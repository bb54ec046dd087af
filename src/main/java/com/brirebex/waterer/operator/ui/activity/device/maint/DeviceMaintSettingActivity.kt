/*
 * Lists the maintenance reminder configs of one device and lets the operator add, edit or delete
 * them. The full list comes from maintain_config_list2 in one request, with no page parameter.
 * Adding and editing both use AddDeviceMaintRemindDialog, passing null for a new reminder or the
 * row's item for an edit. This screen reloads only in onAddEvent, when a DeviceMaintAddEvent
 * arrives. Deleting asks for confirmation, posts the config id, and removes the row only after the
 * server reports success.
 */
package com.brirebex.waterer.operator.ui.activity.device.maint

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.device.DeviceMaintAddEvent
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.maint.DeviceMaint
import com.brirebex.waterer.operator.ui.adapter.dev.maint.DeviceMaintAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.device.AddDeviceMaintRemindDialog
import org.greenrobot.eventbus.Subscribe

/**
 * Description : 维护提醒设置
 */
class DeviceMaintSettingActivity : BaseListViewBindingActivity<ActivityListBinding, DeviceMaint>() {

    /**
     * Required extra: the !! throws on first access if the activity was started without
     * "device_no".
     */
    private val deviceNo: String by lazy { intent.getStringExtra("device_no")!! }

    override fun getViewBinding() = ActivityListBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.maint_remind_setting

    override fun getAdapter(): BaseQuickAdapter<DeviceMaint, BaseViewHolder> {
        return DeviceMaintAdapter()
    }

    override fun loadData(isRefresh: Boolean) {
        val params = hashMapOf<String, String>()
        params["deviceNo"] = deviceNo

        HttpManager.getInstance().get("/operator/device/maintain_config_list2", params, object : RequestCallback<List<DeviceMaint>?>() {
            override fun onSuccess(result: List<DeviceMaint>?) {
                renderData(result, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // On failure the list keeps what it already showed; only the loading indicator is
                // dismissed and the server message, if any, is toasted.
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    override fun initView() {
        super.initView()

        hideListDesc()

        header.txtRight.setText(R.string.add)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_plus, 16f)
        header.setRightListener {
            // Passing null instead of an existing config makes the dialog create a new reminder
            // rather than edit one.
            AddDeviceMaintRemindDialog(this, deviceNo, null).apply {
                show()
            }
            false
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.txtEdit -> {
                AddDeviceMaintRemindDialog(this, deviceNo, mAdapter.data[position]).apply {
                    show()
                }
            }
            R.id.txtDel -> {
                ConfirmDialog(this).apply {
                    show()
                    setTitle(R.string.confirm_del)
                    setOnClickListener {
                        // The confirm dialog is closed before the request starts, so it cannot be
                        // tapped twice while the delete is running.
                        dismiss()
                        del(position)
                    }
                }
            }
        }
    }

    private fun del(position: Int) {
        showLoading()
        val params = hashMapOf<String, String>()
        // The config id is sent as a string because all request params are string pairs.
        params["maintainConfigId"] = mAdapter.data[position].id.toString()

        HttpManager.getInstance().post("/operator/device/delete_maintain_config", params, object : RequestCallback<Int?>() {
            override fun onSuccess(result: Int?) {
                dismissLoading()
                // Removes the row locally instead of reloading the list, using the position
                // captured when the delete button was tapped.
                mAdapter.removeAt(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Adds and edits made in the reminder dialog reach this list only through this event, which
     * triggers a full reload.
     */
    @Subscribe
    fun onAddEvent(event: DeviceMaintAddEvent) {
        refresh()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }
}
