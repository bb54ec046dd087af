/*
 * Sets the e-card present amount, either the account-wide default when deviceNo is empty or the
 * amount for one device. The field shows the stored amount converted from fen to yuan. OK converts
 * the input back to fen and posts it to the server. On success, the default case is also saved in
 * UserManager, an EcardPresentAmountChangedEvent carrying the cash and deviceNo is posted, and the
 * dialog closes. On failure, the server's error message is shown and the dialog stays open.
 */
package com.brirebex.waterer.operator.ui.dialog.ecard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.adv.EcardPresentAmountChangedEvent
import com.brirebex.waterer.operator.databinding.DialogAdvEcardSetPresentBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import org.greenrobot.eventbus.EventBus

/**
 * amount and defaultAmount are in fen. A null amount leaves the field blank.
 */
class SetECardPresentDialog(
    val mContext: Context,
    val amount: Int?,
    private val defaultAmount: Int,
    val deviceNo: String?) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogAdvEcardSetPresentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        // The watcher is attached before setText, so the prefilled value also passes through it.
        binding.etMoney.addTextChangedListener(EditMoneyTextWatcher(binding.etMoney))
        binding.etMoney.setText(amount?.fen2yuan())
        // With no device, the title names the default amount, the amount label is hidden and the
        // hint is generic. With a device, the title adds the device number and the hint quotes the
        // default amount.
        if (TextUtils.isEmpty(deviceNo)) {
            binding.txtTitle.setText(R.string.set_ecard_default_present_amount)
            binding.txtPresentAmountName.visibility = View.GONE
            binding.etMoney.setHint(R.string.input_money_tip)
        } else {
            binding.txtTitle.text = context.getString(R.string.set_ecard_present_amount) + "\n\n" +
                            mContext.getString(R.string.device_no_colon_format, deviceNo)

            binding.txtPresentAmountName.visibility = View.VISIBLE
            binding.etMoney.hint = context
                .getString(R.string.default_present_amount_format, defaultAmount.fen2yuan())
        }

        binding.txtCancel.setOnClickListener {
            closeSoftKeyboard()
            dismiss()
        }
        binding.txtOk.setOnClickListener { setPresentAmount()}
    }

    private fun setPresentAmount() {
        val params = HashMap<String, String>()
        // Only a blank field in default mode leaves params empty. In device mode with a blank
        // field, the request still goes out with only deviceNo, and the event then carries null
        // cash.
        if (!TextUtils.isEmpty(deviceNo)) params["deviceNo"] = deviceNo!!
        var cash: Int? = null
        if (!TextUtils.isEmpty(binding.etMoney.text)) {
            cash = binding.etMoney.text.toString().yuan2fen()
            params["ecardPresentCash"] = cash.toString()
        }

        if (params.isEmpty()) {
            UIUtil.showToast(context, R.string.please_input_data)
            return
        }

        (mContext as? BaseActivity)?.showLoading()
        HttpManager.getInstance().post("/operator/ecard/set_present_cash", params, object: RequestCallback<Any>() {
            override fun onSuccess(t: Any?) {
                (mContext as? BaseActivity)?.dismissLoading()
                UIUtil.showToast(context, R.string.operate_success)
                // In default mode cash is never null here, because a blank field would have
                // stopped at the empty-params check. Device amounts are not stored locally.
                if (TextUtils.isEmpty(deviceNo)) UserManager.getInstance().saveECardPresentAmount(cash ?: 0)
                EventBus.getDefault().post(EcardPresentAmountChangedEvent(cash, deviceNo))
                dismiss()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                (mContext as? BaseActivity)?.dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }

        })
    }

    /**
     * Called only from Cancel. OK leaves the keyboard handling to dismissal.
     */
    private fun closeSoftKeyboard() {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etMoney.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
