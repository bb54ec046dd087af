/*
 * Collects real-name verification details for one partner and posts them with the partner's uid to
 * the partner update endpoint. submit first runs checkInput, which stops at the first empty field
 * and shows that field's hint as the message. The request is therefore sent only when all five
 * fields hold text. A success shows a toast, posts RefreshPartnerListEvent and closes the screen,
 * so the list that opened it can reload.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner

import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.partner.RefreshPartnerListEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerAuthBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus

/**
 * 合伙人实名认证
 */
class PartnerAuthActivity : BaseViewBindingActivity<ActivityAdvPartnerAuthBinding>() {

    /**
     * Read from the launching intent on first use, falling back to 0 when the extra is absent.
     * PartnerListActivity fills it from the tapped partner's uid.
     */
    private val uid: Int by lazy { intent.getIntExtra("uid", 0) }

    override fun getViewBinding(): ActivityAdvPartnerAuthBinding =
        ActivityAdvPartnerAuthBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.partner_auth
    }

    override fun initData() {
    }

    override fun initView() {
        binding.txtSubmit.setOnClickListener { submit() }

    }

    /**
     * Fields are checked in form order, so with both name and mobile empty only the name hint is
     * shown. Only emptiness is tested, not format.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etName.text)) {
            showToast(binding.etName.hint.toString())
            return false
        }
        if (TextUtils.isEmpty(binding.etIdNo.text)) {
            showToast(binding.etIdNo.hint.toString())
            return false
        }
        if (TextUtils.isEmpty(binding.etMobile.text)) {
            showToast(binding.etMobile.hint.toString())
            return false
        }
        if (TextUtils.isEmpty(binding.etBankCard.text)) {
            showToast(binding.etBankCard.hint.toString())
            return false
        }
        if (TextUtils.isEmpty(binding.etBankMobile.text)) {
            showToast(binding.etBankMobile.hint.toString())
            return false
        }
        return true
    }

    /**
     * 提交
     */
    private fun submit() {
        if (!checkInput()) {
            return
        }
        showLoading()

        // The bank-reserved mobile field is sent as legalPhone and the contact mobile field as
        // bindPhone.
        val param: MutableMap<String, String> = HashMap()
        param["uid"] = uid.toString()
        param["realName"] = binding.etName.text.toString()
        param["certNo"] = binding.etIdNo.text.toString()
        param["bindPhone"] = binding.etMobile.text.toString()
        param["legalPhone"] = binding.etBankMobile.text.toString()
        param["bankNo"] = binding.etBankCard.text.toString()
        HttpManager.getInstance()
            .post(
                "/operator/partner/update", param,
                object : RequestCallback<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        showToastSuccess()
                        dismissLoading()
                        EventBus.getDefault().post(RefreshPartnerListEvent())
                        finish()
                    }

                    // The result may be null in this callback, so its message is read with a safe
                    // call.
                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()
                        showToast(result?.errorMsg)
                    }
                })
    }
}
