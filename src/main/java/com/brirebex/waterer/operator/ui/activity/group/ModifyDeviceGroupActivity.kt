/*
 * Lets an operator select devices and add them to a group, remove them from it, or transfer them
 * to another group, chosen by the groupAction extra and named by the ACTION_ constants. It builds
 * on DeviceListActivity and narrows its list query through getHttpParams. Selection lives in each
 * device's isSelected flag, which select-all, row taps and the operation button share. Submitting
 * joins the selected device numbers, confirms or picks a destination, posts them to the device
 * transfer endpoint, then broadcasts GroupDeviceChangedEvent and finishes.
 */
package com.brirebex.waterer.operator.ui.activity.group

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.group.GroupDeviceChangedEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceModifyGroupAdapter
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.TransformGroupDialog

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

open class ModifyDeviceGroupActivity : DeviceListActivity() {

    /**
     * Resolved on first access, after the activity's views exist.
     */
    val txtSelectAll by lazy { findViewById<TextView>(R.id.txtSelectAll) }

    companion object {
        fun startActivity(context: Context, zoneId: Int, groupTitle: String, action: Int) {
            val intent = Intent(context, ModifyDeviceGroupActivity::class.java)
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("groupTitle", groupTitle)
            // The key here is groupAction, so intents built for the card screen's action key would
            // fall back to ACTION_ADD.
            intent.putExtra("groupAction", action)
            context.startActivity(intent)
        }

        /**
         * The values of groupAction; any other value is labelled and titled as a transfer but
         * sends no request from the confirm dialog.
         */
        const val ACTION_ADD = 0
        const val ACTION_REMOVE = 1
        const val ACTION_TRANSFORM = 2
    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_device_modify_group
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return DeviceModifyGroupAdapter()
    }

    /**
     * True while the select-all button would select everything, matching its select-all label;
     * false when it would clear.
     */
    var isSelectAll = true

    private val zoneIdExtra by lazy { intent.getIntExtra("zoneId", 0) }
    private val groupTitle by lazy { intent.getStringExtra("groupTitle") }

    /**
     * 0，添加到分组 1,从分组删除  2,转到分组
     */
    private val groupAction by lazy { intent.getIntExtra("groupAction", ACTION_ADD) }

    /**
     * Narrows the inherited list query: adding shows zone 0 because candidate devices are not in
     * the group yet, while removing and transferring show the edited group's devices.
     */
    override fun getHttpParams(): HashMap<String, String> {
        val httpParams = super.getHttpParams()
        if (groupAction == ACTION_ADD) {
            httpParams["zoneId"] = "0"
        } else {
            httpParams["zoneId"] = zoneIdExtra.toString()
        }
        return httpParams
    }

    override fun initView() {
        super.initView()
        // Sets every loaded device to the current flag, refreshes all rows, and only then flips
        // the flag and label, so presses alternate between selecting and clearing.
        txtSelectAll?.setOnClickListener {
            for (device in mAdapter.data) {
                device.isSelected = isSelectAll
            }
            mAdapter.notifyDataSetChanged()
            if (isSelectAll) {
                txtSelectAll?.setText(R.string.cancel_select_all)
            } else {
                txtSelectAll?.setText(R.string.select_all)
            }
            isSelectAll = !isSelectAll
        }
        txtOperation?.setText(
            when (groupAction) {
                ACTION_ADD -> R.string.add
                ACTION_REMOVE -> R.string.remove
                else -> R.string.transform
            }
        )
        txtOperation?.setOnClickListener {
            showOperationDialog()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            setSelected(position)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        setSelected(position)
    }

    /**
     * After toggling one device, isSelectAll becomes true if any device is still unselected.
     * Example: four devices all selected, one tapped off, so one is unselected, the flag turns
     * true and the label goes back to select-all.
     */
    private fun setSelected(position: Int) {
        mAdapter.data[position].run {
            isSelected = !isSelected
            mAdapter.notifyItemChanged(position)
            isSelectAll = mAdapter.data.any { !it.isSelected }
            txtSelectAll?.setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
        }
    }

    private fun showOperationDialog() {
        // If the zone_device permission check fails, nothing happens.
        if (!UserPermissionRuntime.check(arrayOf("zone_device"),true)){
            return
        }
        // Each selected deviceNo is followed by a comma, giving for example "D1,D2,"; with no
        // selection the buffer stays empty and a toast is shown instead.
        val buffer = StringBuffer()
        for (device in mAdapter.data) {
            if (device.isSelected) {
                buffer.append(device.deviceNo).append(",")
            }
        }
        if (buffer.isEmpty()){
            showToast(R.string.please_select_device)
            return
        }

        // A transfer asks for its destination in TransformGroupDialog instead of confirming
        // against this group.
        if (groupAction == ACTION_TRANSFORM) {
            showTransformDialog(buffer.toString())
            return
        }
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(
            when (groupAction) {
                ACTION_ADD -> R.string.add_device_to_group
                ACTION_REMOVE -> R.string.remove_device_from_group
                else -> R.string.transform
            }
        )
        dialog.addContent(groupTitle ?: "")

        // Adding targets this group's zone id; removing targets zone 0.
        dialog.setOnClickListener {
            if (groupAction == ACTION_ADD) {
                modifyDeviceGroup(buffer.toString(), zoneIdExtra)
            } else if (groupAction == ACTION_REMOVE) {
                modifyDeviceGroup(buffer.toString(), 0)
            }
        }

    }

    private fun showTransformDialog(deviceNos: String) {
        val dialog = TransformGroupDialog(this)
        dialog.show()
        dialog.setTitle(R.string.transform_device_to_the_group)
        // The dialog's returned value is converted with toInt and sent as the destination zone id.
        dialog.confirmClickBlock = {
            modifyDeviceGroup(deviceNos, it.toInt())
        }
    }

    /**
     * Add, remove and transfer share this request and differ only in zoneId; both callbacks
     * dismiss the loading indicator shown here.
     */
    private fun modifyDeviceGroup(deviceNos: String, zoneId: Int) {
        showLoading()
        val map = HashMap<String, String>()
        map["deviceNos"] = deviceNos
        map["zoneId"] = zoneId.toString()
        HttpManager.getInstance().post("/operator/zone/transfer_device", map, object : RequestCallback<Any>() {

            override fun onSuccess(t: Any) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Broadcast before finish so subscribers learn that group membership changed.
                EventBus.getDefault().post(GroupDeviceChangedEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }
}
