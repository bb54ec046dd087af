/*
 * Lets an operator overwrite a card's receipt balance and present balance, with amounts held in
 * fen and shown or typed in yuan. onCreate fills in the current figures and wires the two money
 * fields and buttons. OK runs checkValid, then resetBalance, which posts both new amounts and, on
 * success, reports the new total and present balance through resetSuccessCallback. The mContext
 * passed in must be a BaseActivity, because resetBalance casts it to one before using its loading
 * indicator.
 */
package com.brirebex.waterer.operator.ui.dialog.card

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogCardResetBalanceBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

@SuppressLint("SetTextI18n")
class CardResetBalanceDialog(private val mContext: Context,
                             private val isECard: Boolean,
                             private val cardNo: String,
                             private val realCardNo: String?,
                             private val balance: Int,
                             private val presentBalance: Int,
                             private val isTime: Boolean) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogCardResetBalanceBinding.inflate(layoutInflater) }

    var resetSuccessCallback: ((totalBalance: Int, newPresentBalance: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps do nothing, so the dialog closes only through Cancel or a
        // successful reset.
        setCancelable(false)
        setContentView(binding.root)

        binding.txtCardNo.text = cardNo
        // The receipt part is the total minus the present part; e.g. balance 1500 and
        // presentBalance 500 show 1000 fen as receipt.
        binding.txtSurplusReceipt.text = (this.balance - this.presentBalance).fen2yuan()
        binding.txtSurplusPresent.text = this.presentBalance.fen2yuan()

        if (isTime) {
            binding.txtTimeRechargeDesc.visibility = View.VISIBLE
        }

        // Both fields get the shared money watcher, so whatever format it enforces applies to each
        // amount before yuan2fen reads it.
        binding.etResetReceipt.addTextChangedListener(EditMoneyTextWatcher(binding.etResetReceipt))
        binding.etResetPresent.addTextChangedListener(EditMoneyTextWatcher(binding.etResetPresent))

        binding.txtCancel.setOnClickListener {
            closeSoftKeyboard()
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            if (checkValid()) {
                resetBalance()
            }
        }
    }

    private fun checkValid(): Boolean {
        // Only both fields blank is rejected; filling just one of them passes, and the blank one
        // still goes through yuan2fen.
        if (binding.etResetReceipt.text.isBlank()
                && binding.etResetPresent.text.isBlank()) {
            UIUtil.showToast(context, R.string.please_input_data)
            return false
        }
        return true
    }

    private fun resetBalance() {
        (mContext as BaseActivity).showLoading()

        val newBalance = binding.etResetReceipt.text.toString().yuan2fen()
        val newPresentBalance = binding.etResetPresent.text.toString().yuan2fen()

        val params = hashMapOf<String, String>()
        // realCardNo is preferred when present; cardNo, which is also the number displayed, is
        // only the fallback.
        params["cardNo"] = realCardNo ?: cardNo
        params["balance"] = "$newBalance"
        params["presentBalance"] = "$newPresentBalance"
        // Electronic cards and physical cards are reset through different endpoints with the same
        // parameters.
        val url = if (isECard) "/operator/ecard/reset" else "/operator/card/reset"
        HttpManager.getInstance().post(url, params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                // mContext is treated as BaseActivity here through the smart cast from the cast at
                // the start of resetBalance.
                mContext.dismissLoading()
                dismiss()
                UIUtil.showToast(mContext, R.string.operate_success)
                // The "balance" sent is only the receipt part, so the total handed back is the
                // sum; e.g. if yuan2fen yields 1000 and 250, the callback gets (1250, 250).
                resetSuccessCallback?.invoke(newBalance + newPresentBalance, newPresentBalance)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                // The dialog stays open on failure so the operator can correct the amounts and
                // retry.
                mContext.dismissLoading()
                UIUtil.showToast(result.errorMsg)
            }
        })
    }

    /**
     * 收起软键盘
     */
    private fun closeSoftKeyboard() {
        val inputManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each field may hold focus, so the keyboard is hidden against both fields' window tokens.
        inputManager.hideSoftInputFromWindow(binding.etResetReceipt.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        inputManager.hideSoftInputFromWindow(binding.etResetPresent.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
