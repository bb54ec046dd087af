/*
 * Shows a non-cancelable prompt about device maintenance with two actions. "Maint" opens
 * `NeedMaintDeviceActivity` and then dismisses the prompt, and "Close" only dismisses it.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDeviceMaintRemindBinding
import com.brirebex.waterer.operator.ui.activity.device.maint.NeedMaintDeviceActivity

/**
 * 提醒保养的弹窗
 */
class DeviceMaintRemindDialog(val mContext: Context) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogDeviceMaintRemindBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)

        // The activity is started from the dialog's own context before `dismiss`, so the list
        // screen opens on top of the current one.
        binding.txtMaint.setOnClickListener {
            mContext.startActivity(Intent(mContext, NeedMaintDeviceActivity::class.java))
            dismiss()
        }
        binding.txtClose.setOnClickListener { dismiss() }

    }

}
