/*
 * Reuses the device list so the user can pick several devices and apply one batch setting to all
 * of them. The action code from the "batch_action" extra decides three things: the extra query
 * flag added in getHttpParams, which dialog the operation button opens, and which tip appears
 * after success. Row taps and child clicks both toggle a device's isSelected flag through
 * setSelected, which also keeps the select-all label and isSelectAll in step. getDeviceNos joins
 * the selected device numbers into the single string handed to the dialog.
 */
package com.brirebex.waterer.operator.ui.activity.device.batch

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceModifyGroupAdapter
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSetAdLampDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSetWarmerDialog

class BatchSetDeviceActivity : DeviceListActivity() {

    companion object {
        const val ACTION_SET_WARMER = 1
        const val ACTION_SET_AD_LAMP = 2
    }

    override fun attachLayoutId() = R.layout.activity_device_modify_group

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return DeviceModifyGroupAdapter()
    }

    val txtSelectAll: TextView? by lazy { findViewById<TextView>(R.id.txtSelectAll) }

    /**
     * Holds the value the next select-all tap writes into every row: true selects all rows and
     * false clears all of them.
     */
    private var isSelectAll = true

    /**
     * Defaults to 0 when the extra is missing, which matches neither action, so no filter flag is
     * added and no dialog opens.
     */
    private val batchAction: Int by lazy { intent.getIntExtra("batch_action", 0) }

    override fun initView() {
        super.initView()
        txtSelectAll?.setOnClickListener {
            mAdapter.data.forEach {
                it.isSelected = isSelectAll
            }
            mAdapter.notifyDataSetChanged()

            if (isSelectAll) {
                txtSelectAll?.setText(R.string.cancel_select_all)
            } else {
                txtSelectAll?.setText(R.string.select_all)
            }
            // Flipped only after the label is set, so the label always names the opposite of what
            // the tap just did.
            isSelectAll = !isSelectAll
        }
        txtOperation?.setText(R.string.setting)
        txtOperation?.setOnClickListener {
            val deviceNos = getDeviceNos()
            if (deviceNos.isEmpty()) {
                showToast(R.string.please_select_device)
            } else {
                var dialog: Dialog? = null
                if (batchAction == ACTION_SET_WARMER) {
                    dialog = DeviceSetWarmerDialog(this, deviceNos).apply {
                        successCallback = {
                            showSuccessTipsDialog()
                        }
                    }
                } else if (batchAction == ACTION_SET_AD_LAMP) {
                    dialog = DeviceSetAdLampDialog(this, deviceNos).apply {
                        successCallback = {
                            showSuccessTipsDialog()
                        }
                    }
                }
                // The dialog stays null for an unknown action code, so the tap does nothing.
                dialog?.show()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            setSelected(position)
        }
    }

    private fun showSuccessTipsDialog() {
        ConfirmDialog(this).apply {
            show()
            setTitle(R.string.warm_tips)
            if (batchAction == ACTION_SET_WARMER) {
                addContent(getString(R.string.warmer_lamp_cmd_sent_tips))
            } else if (batchAction == ACTION_SET_AD_LAMP) {
                addContent(getString(R.string.ad_lamp_cmd_sent_tips))
            }
        }
    }

    private fun getDeviceNos(): String {
        // Example: if devices "A1" and "B2" are selected, the result is "A1,B2". If none are
        // selected, the result is an empty string, which the operation button rejects with a
        // toast.
        return mAdapter.data.filter { it.isSelected }.joinToString(",") { it.deviceNo }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClick(adapter, view, position)
        setSelected(position)

    }

    override fun getHttpParams(): HashMap<String, String> {
        val params = super.getHttpParams()
        if (batchAction == ACTION_SET_WARMER) {
            params["isBatchUpdateWarmer"] = "1"
        } else if (batchAction == ACTION_SET_AD_LAMP) {
            params["isBatchUpdateLight"] = "1"
        }
        return params
    }

    private fun setSelected(position: Int) {
        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position)
        // After a toggle, isSelectAll becomes true whenever any row is still unselected, so the
        // next select-all tap selects everything. Only when every row is selected does the label
        // offer to cancel.
        val hasUnSelected = !mAdapter.data.all { it.isSelected }
        isSelectAll = hasUnSelected

        txtSelectAll?.setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }
}
