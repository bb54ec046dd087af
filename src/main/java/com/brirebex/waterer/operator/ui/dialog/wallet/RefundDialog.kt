/*
 * Lets the operator enter a refund amount for a complaint and submits it through WalletApi, after
 * checking that it is non-empty and not above maxAmount. Amounts are held as integers and shown
 * through fen2yuan, while the typed input is converted with yuan2fen before it is compared and
 * sent. On success the dialog closes, and then submitCallback runs if the caller assigned one, so
 * the caller can refresh.
 */
package com.brirebex.waterer.operator.ui.dialog.wallet

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.databinding.DialogWalletRefundBinding
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import com.brirebex.waterer.operator.util.UIUtil

/**
 * 退款
 *
 */
class RefundDialog(
        val mContext: BaseActivity,
        private val complaintId: Int,
        private val isChargeOrder: Boolean,
        private var userApplyAmount: Int?,
        private val maxAmount: Int,
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogWalletRefundBinding.inflate(layoutInflater)
    }

    /**
     * Read only in the success callback, so it must be assigned before the request completes; it
     * is skipped if left null.
     */
    public var submitCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)

        if (isChargeOrder) {
            binding.txtTips.visibility = View.VISIBLE
        }

        // A missing or zero applied amount falls back to the maximum, so userApplyAmount null with
        // maxAmount 500 shows 500 passed through fen2yuan; this also keeps the !! below from
        // failing.
        if (userApplyAmount == null || userApplyAmount == 0)
            userApplyAmount = maxAmount

        binding.txtUserApplyAmount.text = mContext.getString(R.string.user_apply_refund_amount_cf, userApplyAmount!!.fen2yuan())
        binding.etValue.addTextChangedListener(EditMoneyTextWatcher(binding.etValue))
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            if (TextUtils.isEmpty(binding.etValue.text)) {
                UIUtil.showToast(mContext, R.string.please_input_drawback)
                return@setOnClickListener
            }
            // The check is strict, so an amount equal to maxAmount is accepted; applyRefund
            // converts the text again rather than reusing this value.
            if (binding.etValue.text.toString().yuan2fen() > maxAmount) {
                UIUtil.showToast(mContext, R.string.drawback_amount_cant_more_than_pay_amount)
                return@setOnClickListener
            }
            applyRefund()
        }
    }

    private fun applyRefund() {
        mContext.showLoading()

        val call = HttpManager.getInstance().createApi(WalletApi::class.java).applyRefund(
                this@RefundDialog.complaintId,
                this@RefundDialog.binding.etValue.text.toString().yuan2fen()
        )
        call.enqueue(object : RequestCallback<Empty>(mContext) {
            override fun onSucceed(t: Empty?) {
                mContext.dismissLoading()
                mContext.showToastSuccess()
                dismiss()
                submitCallback?.invoke()
            }

            override fun onFailed(errorCode: String, message: String?) {
                mContext.dismissLoading()
                mContext.showToast(message)
            }
        })
    }

}
