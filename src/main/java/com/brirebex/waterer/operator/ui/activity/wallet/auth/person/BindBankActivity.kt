/*
 * Collects a bank card number and a bank-reserved mobile number and submits them through
 * WalletApi.bindBankCard. The mobile field starts filled with the wallet account merchant's bound
 * phone. The bind button runs local checks before the request. A successful bind broadcasts a
 * RefreshMerchantEvent and closes the screen, while a failure keeps the screen open and shows the
 * server's message.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.auth.person

import android.text.TextUtils

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.brirebex.waterer.operator.databinding.ActivityWalletBindBankBinding
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

import org.greenrobot.eventbus.EventBus

/**
 * 绑定银行卡
 */
class BindBankActivity : BaseViewBindingActivity<ActivityWalletBindBankBinding>() {
    override fun getViewBinding(): ActivityWalletBindBankBinding =
        ActivityWalletBindBankBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int =
        R.string.bind_bank_card

    override fun initView() {
        // Prefills from the wallet account's merchant rather than MerchantManager.merchant; the
        // field stays editable, so the user may submit a different number.
        binding.etMobile.setText(MerchantManager.getInstance().walletAccount.merchant.bindPhone)
        binding.txtBindBank.setOnClickListener {
            bind()
        }
    }

    private fun bind() {
        // Checks run card first, then mobile, and stop at the first empty field so only one toast
        // appears; text is not trimmed, so a field holding only spaces passes.
        if (TextUtils.isEmpty(binding.etBankCard.text.toString())) {
            showToast(R.string.pls_input_card_owner_card_no)
            return
        }

        if (TextUtils.isEmpty(binding.etMobile.text.toString())) {
            showToast(R.string.pls_input_bank_mobile)
            return
        }

        showLoading()
        HttpManager.getInstance()
                .createApi(WalletApi::class.java)
                .bindBankCard(binding.etBankCard.text.toString(), binding.etMobile.text.toString())
                .enqueue(object : RequestCallback<Empty>(this) {
                    override fun onSucceed(t: Empty) {
                        dismissLoading()
                        EventBus.getDefault().post(RefreshMerchantEvent())
                        finish()
                    }

                    override fun onFailed(errorCode: String, message: String) {
                        dismissLoading()
                        showToast(message)
                    }
                })
    }

    override fun initData() {}
}
