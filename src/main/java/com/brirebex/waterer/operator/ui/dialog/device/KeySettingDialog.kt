/*
 * Edits the price and volume of one key on one outlet, optionally prefilled from current values,
 * and hands the result to confirmCallback instead of sending a request itself. Prefill goes
 * through fen2yuan and milli2Litre, and on OK the amount goes back through yuan2fen.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDeviceKeySettingBinding
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.milli2Litre
import com.brirebex.waterer.operator.util.yuan2fen

class KeySettingDialog(val mContext: BaseActivity, private val outletNo: Int, private val keyNo: Int, val cash: Int? = null, val volume: Int? = null) : Dialog(mContext, R.style.CustomDialogStyle) {
    /**
     * Runs after the dialog is dismissed, with the converted amount and the volume in millilitres.
     */
    var confirmCallback: ((amount: Int, volume: Int) -> Unit)? = null

    private val binding by lazy { DialogDeviceKeySettingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)

        binding.txtOutletNo.text = context.getString(R.string.outlet_cf, outletNo.toString())
        binding.txtKeyNo.text = context.getString(R.string.key_no_cf, keyNo.toString())

        // A null cash or volume leaves its field empty, and OK then rejects that field.
        if (cash != null) {
            binding.etAmount.setText(fen2yuan(cash))
        }
        if (volume != null) {
            binding.etVolume.setText(milli2Litre(volume))
        }

        binding.txtCancel.setOnClickListener {
            closeSoftKeyboard()
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            // The keyboard is hidden before validation, so it goes away even when a toast is shown
            // and the dialog stays open.
            closeSoftKeyboard()
            if (binding.etAmount.length() == 0) {
                mContext.showToast(R.string.input_money_tip)
            } else if (binding.etVolume.length() == 0 || binding.etVolume.text.toString().toDoubleOrNull() == null) {
                mContext.showToast(R.string.input_volume_tips)
            } else {
                dismiss()
                // volume is entered in litres and passed on in millilitres
                confirmCallback?.invoke(yuan2fen(binding.etAmount.text.toString()), Math.round(binding.etVolume.text.toString().toDouble() * 1000).toInt())
            }
        }

    }

    /**
     * Hides the keyboard for both fields because either one may hold focus.
     */
    private fun closeSoftKeyboard() {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etAmount.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(binding.etVolume.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
