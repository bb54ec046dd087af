/*
 * Shows a dialog that the user cannot cancel by tapping outside or pressing back. It is prefilled
 * with the current interval in days and forwards OK clicks to the registered listener only when
 * the entered text passes the range checks in checkInput. The caller reads the entered text back
 * through days. The dialog does not close itself on OK, so closing it after a valid click is left
 * to the listener.
 */
package com.brirebex.waterer.operator.ui.dialog.sms

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogSmsAutoCycleBinding
import com.brirebex.waterer.operator.ui.dialog.MyClickListener
import com.brirebex.waterer.operator.util.UIUtil

class AutoSendIntervalDialog(val mContext: Context, private val currentDays: Int) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogSmsAutoCycleBinding.inflate(layoutInflater) }
    private var clickListener: MyClickListener? = null

    fun setOnClickListener(clickListener: MyClickListener?) {
        this.clickListener = clickListener
    }

   /**
    * Raw field text, not parsed. It has been validated only when it is read from inside the
    * listener's onClick.
    */
   val days:String get() = binding.etDays.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        // Prefilling with the current value lets OK resubmit it unchanged if the user makes no
        // edit.
        binding.etDays.setText(currentDays.toString())
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {view ->
            if (checkInput()) {
                clickListener?.onClick(view)
            }
        }
    }

    private  fun checkInput():Boolean {
        if (TextUtils.isEmpty(binding.etDays.text)) {
            UIUtil.showToast(context, R.string.pls_input_interval_days)
        } else if (TextUtils.isDigitsOnly(binding.etDays.text.toString()) && binding.etDays.text.toString().toInt() < 1) {
            UIUtil.showToast(context, R.string.interval_days_must_large_one)
        } else if (TextUtils.isDigitsOnly(binding.etDays.text.toString()) && binding.etDays.text.toString().toInt() > 999) {
            UIUtil.showToast(context, R.string.interval_days_must_less_999)
        }else{
            return true
        }
        return false
    }
}
