/*
 * Lets an operator turn the invite-recharge rebate on or off and set its minimum first charge and
 * rebate rate. initData fetches the current marketing settings and fills the checkbox and both
 * fields; the confirm button validates them and posts them. Unchecking the box posts a disabled
 * setting at once, while checking it only reveals the fields, which are sent on confirm.
 */
package com.brirebex.waterer.operator.ui.activity.adv.marketing

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivityAdvInviteRebateBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.OperatorMarketing
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

/**
 * 邀请充值返现
 *
 */
@UserPermission("marketing__set")
class InviteRebateActivity : BaseViewBindingActivity<ActivityAdvInviteRebateBinding>(),
        CompoundButton.OnCheckedChangeListener {

    override fun getViewBinding() = ActivityAdvInviteRebateBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.invite_user_rebate


    override fun initView() {
        binding.cbOpen.setOnCheckedChangeListener(this)
        binding.txtConfirm.setOnClickListener {
            if (isValidInput()) submitSetting()
        }
        binding.iconTxtRechargeRecord.setOnClickListener {
            startActivity(Intent(this, RebateRecordActivity::class.java))
        }

        binding.iconTxtInviteRecord.setOnClickListener {
            startActivity(Intent(this, InviteRecordActivity::class.java))
        }

    }

    override fun initData() {
        showLoading()
        val httpParams = mutableMapOf<String, String>()
        HttpManager.getInstance().get("/operator/get_marketing", httpParams, object : RequestCallback<OperatorMarketing>() {

            override fun onSuccess(result: OperatorMarketing?) {
                dismissLoading()
                result ?: return

                // Setting isChecked here fires onCheckedChanged when the state actually changes,
                // so a load that flips the box to unchecked also posts a disabled setting through
                // submitSetting.
                binding.cbOpen.isChecked = (result.firstChargeValid == 1)
                // The stored amount goes through fen2yuan for display, and yuan2fen converts it
                // back before validation and submission.
                binding.dpvChargeMin.setAttrValue(result.firstChargeMin.fen2yuan())
                binding.dpvRebateRate.setAttrValue(result.firstChargeRatio)


            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }

        })
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: minimum present,
     * minimum above 0 after yuan2fen, rate present, rate within 0 to 100 inclusive, so 0 and 100
     * pass while 101 or -1 fail.
     */
    private fun isValidInput(): Boolean {
        if (TextUtils.isEmpty(binding.dpvChargeMin.value)) {
            showToast(R.string.please_input_first_charge_min)
            return false
        } else if (binding.dpvChargeMin.value.yuan2fen() <= 0) {
            showToast(R.string.charge_min_must_more_than_0)
            return false
        } else if (TextUtils.isEmpty(binding.dpvRebateRate.value)) {
            showToast(R.string.please_input_first_charge_rebate_rate)
            return false
        } else if (binding.dpvRebateRate.value.toInt() < 0 || binding.dpvRebateRate.value.toInt() > 100) {
            showToast(R.string.rebate_rate_scope)
            return false
        }

        return true
    }


    private fun submitSetting() {
        showLoading()
        val httpParams = mutableMapOf<String, String>()
        // Amount and rate are sent only when the rebate is enabled; a disabled request carries
        // just firstChargeValid as "0".
        if (binding.cbOpen.isChecked) {
            httpParams["firstChargeMin"] = binding.dpvChargeMin.value.yuan2fen().toString()
            httpParams["firstChargeRatio"] = binding.dpvRebateRate.value
        }
        httpParams["firstChargeValid"] = if (binding.cbOpen.isChecked) "1" else "0"

        HttpManager.getInstance().post("/operator/set_marketing", httpParams, object : RequestCallback<Boolean>() {

            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)

            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()

                showToast(result.errorMsg)
                // On failure an unchecked box is set back to checked, which through
                // onCheckedChanged shows the setting fields again without sending another request.
                if (!binding.cbOpen.isChecked) {
                    binding.cbOpen.isChecked = true
                }

            }

        })

    }

    /**
     * The if expression yields the visibility, and the label is switched inside each branch as a
     * side effect.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.linSetting.visibility = if (isChecked) {
            binding.cbOpen.setText(R.string.invite_rebate_opened)
            View.VISIBLE
        } else {
            binding.cbOpen.setText(R.string.invite_rebate_closed)
            View.GONE
        }
        if (!isChecked) {
            submitSetting()
        }
    }
}
