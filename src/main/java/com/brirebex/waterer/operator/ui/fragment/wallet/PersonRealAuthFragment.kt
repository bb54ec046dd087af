/*
 * Collects a person's name and ID number and submits them for real-name authentication. The submit
 * button runs validation first. If the merchant ID is 0, a merchant is created with the legacy
 * HTTP client, its result is stored through setToken, and only then is the info sent with the
 * second client. One loading indicator spans both requests. On success the fragment posts a
 * refresh event, opens the mobile-binding screen and finishes its host activity.
 */
package com.brirebex.waterer.operator.ui.fragment.wallet

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.brirebex.waterer.operator.databinding.FragmentWalletPersonAuthBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.wallet.MerchantRegisterInfo
import com.brirebex.waterer.operator.ui.activity.wallet.auth.person.BindMobileActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import org.greenrobot.eventbus.EventBus

class PersonRealAuthFragment: BaseViewBindingFragment<FragmentWalletPersonAuthBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletPersonAuthBinding {
        return FragmentWalletPersonAuthBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        this.binding.txtSubmit.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
    }

    override fun initData() {
    }

    /**
     * The name is trimmed before the emptiness check, so whitespace alone is rejected. The ID
     * number is not trimmed, so a lone space passes. The checks run in order and stop at the first
     * toast, so a missing name hides a missing ID.
     */
    private fun checkInput(): Boolean {
        val name = binding.etName.text
        if (TextUtils.isEmpty(name.trim())) {
            showToast(R.string.pls_input_self_name)
            return false
        }
        if (TextUtils.isEmpty(binding.etIdNo.text)) {
            showToast(R.string.pls_id_no)
            return false
        }
        return true
    }

    private fun submit() {
        // A merchant ID of 0 is treated as having no merchant yet, so one is created before the
        // info goes out.
        if (MerchantManager.getInstance().merchantId == 0) {
            createMerchant()
        }else{
            submitInfo()
        }
    }

    private fun createMerchant() {
        showLoading()
        // Posts an empty parameter map. On success it chains straight into submitInfo without
        // dismissing the loading indicator, so the spinner stays up across both requests.
        HttpManager.getInstance().post("/operator/airelay_pay/create_merchant", HashMap<String, String>(), object : RequestCallback<MerchantRegisterInfo>() {
            override fun onSuccess(result: MerchantRegisterInfo) {
                MerchantManager.getInstance().setToken(result)
                submitInfo()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    private fun submitInfo() {
        // The guard stops a second showLoading when createMerchant has already shown the
        // indicator.
        if (!isShowLoading) {
            showLoading()
        }
        // Sends the raw field text, so the name goes out untrimmed even though validation trimmed
        // it.
        com.brirebex.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java).authRealName(
            binding.etName.text.toString(),binding.etIdNo.text.toString()).enqueue(object :
            com.brirebex.waterer.operator.http2.RequestCallback<Empty>(context) {
            override fun onSucceed(t: Empty?) {
                dismissLoading()
                // The refresh event is posted before navigation, while this fragment is still
                // attached.
                EventBus.getDefault().post(RefreshMerchantEvent())
                startActivity(Intent(getContext(), BindMobileActivity::class.java))
                // Closing the host means Back from BindMobileActivity does not return to this
                // form. If the fragment is already detached, the safe call skips the finish.
                activity?.finish()
            }

            // On failure only the spinner is dismissed and the message shown, so the user can
            // correct the fields and submit again.
            override fun onFailed(errorCode: String?, message: String?) {
                dismissLoading()
                showToast(message)
            }
        })
    }
}
