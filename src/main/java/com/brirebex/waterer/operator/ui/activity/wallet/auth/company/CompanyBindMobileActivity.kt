/*
 * Binds a mobile number to the company merchant in two steps. sendMsgCode requests an SMS code for
 * the typed number, and bindMobile submits the number with the code. Both requests go through
 * WalletApi and report back in callbacks. After a successful bind, the cached merchant's bindPhone
 * is updated and a RefreshMerchantEvent is posted before the screen closes.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.auth.company

import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.brirebex.waterer.operator.databinding.ActivityWalletCompanyBindMobileBinding
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus

/**
 * 企业绑定手机
 */
class CompanyBindMobileActivity : BaseViewBindingActivity<ActivityWalletCompanyBindMobileBinding>() {

    override fun getViewBinding(): ActivityWalletCompanyBindMobileBinding =
        ActivityWalletCompanyBindMobileBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.person_auth

    override fun initView() {
        binding.txtSendCode.setOnClickListener { sendMsgCode() }
        binding.txtBindMobile.setOnClickListener {
            // Only checks that the fields are not empty; the format of the number and the code is
            // not checked here.
            if (TextUtils.isEmpty(binding.etMobile.text)) {
                showToast(R.string.please_input_mobile)
            } else if (TextUtils.isEmpty(binding.etMsgCode.text)) {
                showToast(R.string.please_input_msg_code)
            } else {
                bindMobile()
            }
        }
    }

    private fun sendMsgCode() {
        if (TextUtils.isEmpty(binding.etMobile.text)) {
            showToast(R.string.please_input_mobile)
            return
        }
        // The number is read when the request is built, and 9 is passed through unchanged as the
        // second argument.
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .sendMobileCodeMsg(binding.etMobile.text.toString(), 9)
            .enqueue(object : RequestCallback<Boolean>(this) {
                override fun onSucceed(t: Boolean) {
                    // 60 秒后可重发
                    binding.txtSendCode.isEnabled = false
                    binding.txtSendCode.postDelayed({ binding.txtSendCode.isEnabled = true }, 60000)
                }

                override fun onFailed(errorCode: String, message: String) {
                    showToast(message)
                }
            })
    }

    private fun bindMobile() {
        // The loading state stays up until one of the two callbacks dismisses it.
        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .bindMobile(binding.etMobile.text.toString(), binding.etMsgCode.text.toString())
            .enqueue(object : RequestCallback<Boolean>(this) {
                override fun onSucceed(t: Boolean) {
                    dismissLoading()
                    // Stores the field's text at success time, not at request time. If no merchant
                    // is cached, the update is skipped.
                    MerchantManager.getInstance().merchant?.bindPhone = binding.etMobile.text.toString()
                    // Posted after the cache update, so subscribers that read MerchantManager see
                    // the new phone.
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
