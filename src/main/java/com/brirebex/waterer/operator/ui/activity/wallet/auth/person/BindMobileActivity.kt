/*
 * Walks the user through two steps: binding a phone with an SMS code, then binding a bank card
 * with a bank-reserved mobile. render() reflects the cached MerchantManager merchant, locking and
 * hiding whichever step is already done, and runs again after a successful phone bind. Sending a
 * code starts a 60-second CountDownTimer held in countDowner; the send button stays disabled until
 * the timer finishes, and onDestroy cancels the timer. The bank step refuses to run until the
 * cached merchant has a bound phone, and on success it broadcasts RefreshMerchantEvent and closes
 * the screen.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.auth.person

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.brirebex.waterer.operator.databinding.ActivityWalletBindMobileBinding
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

import org.greenrobot.eventbus.EventBus

/**
 * 绑定手机
 */
class BindMobileActivity : BaseViewBindingActivity<ActivityWalletBindMobileBinding>() {
    override fun getViewBinding(): ActivityWalletBindMobileBinding =
        ActivityWalletBindMobileBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int =
        R.string.person_auth

    override fun initView() {
        render()
        binding.txtSendCode.setOnClickListener {
            sendMsgCode()
        }
        binding.txtBindMobile.setOnClickListener {
            if (checkBindMobileInput()) {
                bindMobile()
            }
        }
        binding.txtBindBank.setOnClickListener { bindBank() }
    }

    //render binded mobile merchant.bindPhone
    // and bank card merchant.bankNo and merchant.legalPhone
    fun render() {
        // Does nothing when no merchant is cached, leaving every field editable and every button
        // visible.
        MerchantManager.getInstance().merchant?.let { merchant ->
            if (!TextUtils.isEmpty(merchant.bindPhone)) {
                // A bound phone makes the phone step read-only: the field shows the stored number
                // and is disabled, and the code row, its divider and the bind button are hidden.
                binding.txtBindMobileName.visibility = View.VISIBLE
                binding.etMobile.setText(merchant.bindPhone)
                binding.etMobile.isEnabled = false
                binding.linMsgCode.visibility = View.GONE
                binding.viewLineMsgCode.visibility = View.GONE
                binding.txtBindMobile.visibility = View.GONE

                // Suggests the bound phone as the bank mobile only when no legal phone is stored
                // and the field is still empty, so running render again after a phone bind never
                // overwrites text the user typed.
                if (TextUtils.isEmpty(merchant.legalPhone) && binding.etBankMobile.length() == 0) {
                    binding.etBankMobile.setText(merchant.bindPhone)
                }
            }

            // A stored bank card locks the bank step and shows the stored card and legal phone,
            // replacing anything typed.
            if (!TextUtils.isEmpty(MerchantManager.getInstance().merchant?.bankNo)) {
                binding.etBankCard.isEnabled = false
                binding.etBankMobile.isEnabled = false
                binding.txtBindBank.visibility = View.GONE
                binding.etBankCard.setText(MerchantManager.getInstance().merchant.bankNo)
                binding.etBankMobile.setText(MerchantManager.getInstance().merchant.legalPhone)
            }
        }

    }

    private fun checkBindMobileInput(): Boolean {
        if (TextUtils.isEmpty(binding.etMobile.text)) {
            showToast(R.string.please_input_mobile)
            return false
        }
        if (TextUtils.isEmpty(binding.etMsgCode.text)) {
            showToast(R.string.please_input_msg_code)
            return false
        }
        return true
    }

    /**
     * An empty phone field returns silently, without the toast that checkBindMobileInput shows.
     */
    private fun sendMsgCode() {
        if (TextUtils.isEmpty(binding.etMobile.text)) {
            return
        }
        HttpManager.getInstance()
                .createApi(WalletApi::class.java)
                .sendMobileCodeMsg(binding.etMobile.text.toString(), 9)
                .enqueue(object : RequestCallback<Boolean>(this) {
                    override fun onSucceed(t: Boolean) {
                        // The send button is disabled only after the server accepts the request;
                        // the countdown's onFinish enables it again.
                        binding.txtSendCode.isEnabled = false
                        countDown()
                    }

                    override fun onFailed(errorCode: String, message: String) {
                        showToast(message)
                    }

                })
    }

    private var countDowner: CountDownTimer? = null

    override fun onDestroy() {
        // Stops the timer so its callbacks do not touch the view binding after the screen is
        // destroyed.
        countDowner?.cancel()
        super.onDestroy()
    }

    fun countDown() {
        // Cancelling any running timer first keeps a single countdown writing to the button.
        countDowner?.cancel()
        countDowner = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds come from integer division, so 42999 ms left shows 42.
                binding.txtSendCode.text = getString(R.string.resend_msg_cdoe_format, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.txtSendCode.isEnabled = true
                binding.txtSendCode.setText(R.string.resend_msg_cdoe)
            }

        }.apply { start() }
    }

    private fun bindMobile() {
        showLoading()
        HttpManager.getInstance()
                .createApi(WalletApi::class.java)
                .bindMobile(binding.etMobile.text.toString(), binding.etMsgCode.text.toString())
                .enqueue(object : RequestCallback<Boolean>(this) {
                    override fun onSucceed(t: Boolean) {
                        dismissLoading()
                        EventBus.getDefault().post(RefreshMerchantEvent())
                        // Updates the cached merchant directly, so render locks the phone step at
                        // once and bindBank's bound-phone check passes without waiting for a
                        // refresh.
                        MerchantManager.getInstance().merchant?.bindPhone = binding.etMobile.text.toString()
                        render()
                    }

                    override fun onFailed(errorCode: String, message: String) {
                        dismissLoading()
                        showToast(message)
                    }
                })
    }

    private fun bindBank() {
        // A bank card can be bound only after the cached merchant has a bound phone; this is
        // checked before the card and bank mobile fields.
        if (TextUtils.isEmpty(MerchantManager.getInstance().merchant?.bindPhone)) {
            showToast(R.string.pls_bind_mobile_first)
            return
        }
        if (TextUtils.isEmpty(binding.etBankCard.text.toString())) {
            showToast(R.string.pls_input_card_owner_card_no)
            return
        }

        if (TextUtils.isEmpty(binding.etBankMobile.text.toString())) {
            showToast(R.string.pls_input_bank_mobile)
            return
        }

        showLoading()
        HttpManager.getInstance()
                .createApi(WalletApi::class.java)
                .bindBankCard(binding.etBankCard.text.toString(), binding.etBankMobile.text.toString())
                .enqueue(object : RequestCallback<Empty>(this) {
                    override fun onSucceed(t: Empty) {
                        dismissLoading()
                        EventBus.getDefault().post(RefreshMerchantEvent())
                        // Closes the screen after a bank bind, unlike a phone bind, which keeps
                        // the screen open and renders it again.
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
