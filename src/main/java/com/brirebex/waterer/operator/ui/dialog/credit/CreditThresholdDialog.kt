/*
 * Edits the credit usage threshold, which is a minimum cash amount in fen shown as yuan and a
 * deduction ratio in percent. The constructor values only seed the two fields. OK checks that both
 * fields are filled, converts them, and posts them. On success it hands them back through
 * confirmCallback and closes the dialog.
 */
package com.brirebex.waterer.operator.ui.dialog.credit

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogCreditThresholdBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

@SuppressLint("SetTextI18n")
class CreditThresholdDialog(
    val mContext: BaseActivity,
    var minCash: Int,
    var percent: Int
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogCreditThresholdBinding.inflate(layoutInflater) }

    var confirmCallback: ((minCash: Int, percent: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        // The text is set before the watcher is attached, so the starting value is not run through
        // EditMoneyTextWatcher.
        binding.etMinCash.setText(minCash.fen2yuan())
        binding.etMinCash.addTextChangedListener(EditMoneyTextWatcher(binding.etMinCash))
        // The same ordering applies here: the initial percent is written before the clamping
        // watcher exists.
        binding.etPercent.setText("$percent")
        binding.etPercent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val percentStr = s.toString()
                if (TextUtils.isEmpty(percentStr)) {
                    return
                }
                // Input above 100 is cut to its first two characters, e.g. "150" becomes "15" and
                // "1000" becomes "10". The setText call re-enters this watcher with a value of 100
                // or less, which stops the loop. Exactly 100 is kept.
                if (percentStr.toInt() > 100) {
                    val percent = percentStr.substring(0, 2)
                    binding.etPercent.setText(percent)
                    // Putting the cursor at the end keeps typing in order after the text is
                    // replaced.
                    binding.etPercent.setSelection(percent.length)
                }
            }
        })
        binding.inclBottomBtn.txtCancel.setOnClickListener { dismiss() }
        binding.inclBottomBtn.txtOk.setOnClickListener {
            if (checkInput()) {
                val newMinCash = binding.etMinCash.text.toString().yuan2fen()
                // checkInput has already rejected an empty field, so toInt is never given an empty
                // string here.
                val newPercent = binding.etPercent.text.toString().toInt()
                setThreshold(newMinCash, newPercent)
            }
        }
    }

    private fun setThreshold(minCash: Int, percent: Int) {
        mContext.showLoading()
        val params = mapOf(
            Pair("usageThresholdCash", "$minCash"),
            Pair("usageThresholdRatio", "$percent")
        )
        HttpManager.getInstance().post(
            "/operator/operator_credit_config/set_usage_threshold",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    mContext.dismissLoading()
                    // The callback receives the values that were sent, not any value read back
                    // from the server.
                    confirmCallback?.invoke(minCash, percent)
                    dismiss()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    // Failure handling is left to the activity, and the dialog stays open.
                    mContext.handleHttpFail(httpCode, result)
                }
            })
    }

    private fun checkInput(): Boolean {
        // Each field gets its own message, and the cash field is checked first, so only one
        // problem is reported at a time.
        if (TextUtils.isEmpty(binding.etMinCash.text)) {
            mContext.showToast(R.string.input_money_tip)
            return false
        }
        if (TextUtils.isEmpty(binding.etPercent.text)) {
            mContext.showToast(R.string.pls_input_deduction_ratio)
            return false
        }
        return true
    }
}
