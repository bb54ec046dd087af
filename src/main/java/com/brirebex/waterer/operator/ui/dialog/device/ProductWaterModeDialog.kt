/*
 * Shows a dialog that cannot be cancelled, where the user picks mode 1 or mode 2 with radio
 * buttons. setCurrentMode pre-checks the matching button. On OK, the checked button is turned into
 * its number and label, passed to confirmCallback, and the dialog is dismissed. Cancel dismisses
 * without calling back.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDeviceProductWaterModeBinding

class ProductWaterModeDialog(mContext: Context) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {DialogDeviceProductWaterModeBinding.inflate(layoutInflater)}

    /**
     * mode and modeName keep their values between OK taps. If no button is checked, the callback
     * gets whatever the last OK stored, or 0 on the first tap.
     */
    private var mode = 0
    private var modeName = ""
    var confirmCallback: ((mode: Int, modeName: String) -> Unit)? = null

    /**
     * Values other than 1 and 2 leave the radio group unchanged. binding is lazy and is also what
     * onCreate installs, so a check made before show() is still there when the dialog appears.
     */
    fun setCurrentMode(mode: Int) {
        when (mode) {
            1 -> binding.radioBtnSingle.isChecked = true
            2 -> binding.radioBtnDouble.isChecked = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
         binding.txtCancel.setOnClickListener { dismiss() }
         binding.txtOk.setOnClickListener {
             when(binding.radioGroup.checkedRadioButtonId) {
                 R.id.radioBtnSingle -> {
                     mode = 1
                     modeName = binding.radioBtnSingle.text.toString()
                 }

                 R.id.radioBtnDouble -> {
                     mode = 2
                     modeName = binding.radioBtnDouble.text.toString()
                 }
             }

             confirmCallback?.invoke(mode, modeName)
             dismiss()}
    }

}
