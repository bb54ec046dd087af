/*
 * Shows a non-cancelable dialog where an operator edits a card vending device's card sale price
 * and pre-deposit amount, prefilled from the constructor values through fen2yuan. Each edit to
 * either field rerenders the tip text. OK runs checkInput and then setCardPrice, which posts both
 * amounts with the device id. On success successCallback gets the amounts and the dialog closes;
 * on failure it stays open with an error toast.
 */
package com.brirebex.waterer.operator.ui.dialog.vending

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogVendingPriceSettingBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import com.brirebex.waterer.operator.util.UIUtil

/**
 * 售卡机，买卡设置售卡价和预存金额
 */
class VendingCardPriceSettingDialog(val mContext: Context, private val cardDeviceId: Int, private val currentPrice: Int, private val currentPreDeposit: Int, private val surplusCardCount: Int) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogVendingPriceSettingBinding.inflate(layoutInflater) }

    /**
     * Set by the caller; receives price and preDeposit as read from the fields when the request
     * succeeds.
     */
    var successCallback: ((price: Int, preDeposit: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not close it, so only Cancel or a successful save
        // dismisses the dialog.
        setCancelable(false)
        setContentView(binding.root)

        binding.etCardSalePrice.setText(currentPrice.fen2yuan())
        binding.etPreDepositAmount.setText(currentPreDeposit.fen2yuan())
        // The tip is rendered once here because the watchers are attached after the prefill
        // setText calls and only fire on later edits.
        renderTips()

        binding.etCardSalePrice.addTextChangedListener(EditMoneyTextWatcher(binding.etCardSalePrice, onChange = {
            renderTips()
        }))
        binding.etPreDepositAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etPreDepositAmount, onChange = {
            renderTips()
        }))

        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            if (checkInput()) {
                setCardPrice()
            }
        }
    }

    // 底部提示说明
    private fun renderTips() {
        // Both fields pass through yuan2fen and back through fen2yuan, so the tip shows the
        // round-tripped amount rather than the raw typed text.
        binding.txtSaleCardInstruction.text = context.getString(R.string.purchase_card_tip, binding.etCardSalePrice.text.toString().yuan2fen().fen2yuan(), binding.etPreDepositAmount.text.toString().yuan2fen().fen2yuan())
    }

    private fun checkInput(): Boolean {
        // The sale price is checked before the pre-deposit, so when both are empty only the price
        // toast appears; nothing beyond emptiness is checked.
        return if (TextUtils.isEmpty(binding.etCardSalePrice.text.toString())) {
            UIUtil.showToast(mContext, R.string.card_sale_price_tip)
            false
        } else if (TextUtils.isEmpty(binding.etPreDepositAmount.text.toString())) {
            UIUtil.showToast(mContext, R.string.prepay_amount_tip)
            false
        } else {
            true
        }
    }

    val price: Int
        get() {//fen
            return binding.etCardSalePrice.text.toString().yuan2fen()
        }

    val preDeposit: Int
        get() {//fen
            return binding.etPreDepositAmount.text.toString().yuan2fen()
        }


    /**
     * 售卡机，买卡设置售卡价和预存金额
     */
    private fun setCardPrice() {
        (mContext as BaseActivity).showLoading()
        // The BaseActivity cast above also smart-casts mContext, which lets the callbacks below
        // call dismissLoading on it.
        val params = HashMap<String, String>()
        params["cardPrice"] = price.toString()
        params["preCash"] = preDeposit.toString()
        params["id"] = cardDeviceId.toString()
        HttpManager.instance
                .post("/operator/card_device/set_cash", params, object : RequestCallback<Boolean>() {

                    // The entered values stay in place, so the user can press OK again to retry.
                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        mContext.dismissLoading()
                        UIUtil.showToast(result?.errorMsg)

                    }

                    override fun onSuccess(result: Boolean?) {
                        mContext.dismissLoading()
                        // The callback runs before dismiss, reading price and preDeposit from the
                        // fields again.
                        successCallback?.invoke(price, preDeposit)
                        dismiss()

                    }
                })
    }
}
