/*
 * Shows and edits the operator's member credit settings. The screen starts from the config cached
 * in UserManager's personInfo, then fetches the server copy and re-renders on success. Every
 * editor writes into the shared creditConfig and calls render so the rows match it. The enable
 * switch and the deduction ratio are posted to the server and applied only after success, while
 * the threshold dialog changes creditConfig locally. The enable switch also stores creditConfig
 * back into UserManager's personInfo.
 */
package com.brirebex.waterer.operator.ui.activity.credit

import android.text.InputType
import android.view.View
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.config.AirelayConfig
import com.brirebex.waterer.operator.databinding.ActivityCreditSettingBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.account.OperatorCreditConfig
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.InputDialog
import com.brirebex.waterer.operator.ui.dialog.credit.CreditQrCodeDialog
import com.brirebex.waterer.operator.ui.dialog.credit.CreditThresholdDialog
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * 信用设置
 */
class CreditSettingActivity : BaseViewBindingActivity<ActivityCreditSettingBinding>() {

    /**
     * Starts as the cached config so the first render has values before any network reply;
     * initData replaces it with the server copy.
     */
    var creditConfig = UserManager.getInstance().personInfo.creditConfig

    override fun getViewBinding() = ActivityCreditSettingBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.credit_setting

    override fun initData() {
        HttpManager.getInstance().get("/operator/operator_credit_config/get", mutableMapOf<String, String>(),
            object : RequestCallback<OperatorCreditConfig>() {
                override fun onSuccess(data: OperatorCreditConfig?) {
                    creditConfig = data
                    render()
                }

                override fun onFail(code: Int, errorResult: ResponseResult<out Any>?) {
                    // A failed fetch falls back to the cached config but does not call render, so
                    // whatever was last rendered stays on screen.
                    creditConfig = UserManager.getInstance().personInfo.creditConfig
                }
            }
        )
    }

    override fun initView() {

        render()

        // The click arrives after the checkbox has already toggled, so isChecked is the requested
        // state; toggleCreditEnable sends it and reverts the box on failure.
        binding.cbOpen.setOnClickListener {
            toggleCreditEnable()
        }

        binding.hItemShowQrCode.btnClick = {
            CreditQrCodeDialog(
                this,
                AirelayConfig.create().getMemberCreditQr(UserManager.getInstance().personInfo.operator.id)
            ).show()
        }

        binding.hItemCreditThreshold.btnClick = {
            CreditThresholdDialog(this, creditConfig.usageThresholdCash, creditConfig.usageThresholdRatio).apply {
                show()
                // Copies the dialog's two chosen values into creditConfig and re-renders; no
                // request is sent from here.
                confirmCallback = { initVal, maxVal ->
                    creditConfig.usageThresholdCash = initVal
                    creditConfig.usageThresholdRatio = maxVal
                    render()
                }
            }
        }

        binding.hItemCreditRatio.btnClick = {
            InputDialog(this).apply {
                show()

                setTitle(R.string.credit_deduction_ratio)
                setInputType(InputType.TYPE_CLASS_NUMBER)
                setCurrentValue(creditConfig.deductionRatio.toString())
                setUnit(getString(R.string.credit_deduction_ratio_f, "", "1"))
                // Confirming posts the entered text: typing 5 sends deductionRatio=5, and the row
                // shows 5 only after the server accepts it.
                setOnClickListener {
                    val value = getExceptValue()
                    setDeductionRatio(value)
                    dismiss()
                }
            }
        }
    }

    /**
     * 刷新信用设置显示
     */
    private fun render() {
        // The settings panel is visible only while enableMemberCredit is 1; any other value
        // unchecks the box and hides the panel.
        binding.cbOpen.isChecked = creditConfig.enableMemberCredit == 1
        binding.linSetting.visibility = if (binding.cbOpen.isChecked) View.VISIBLE else View.GONE

        //积分获取规则
        binding.hItemObtainRule.setValue(getString(R.string.credit_rules_f, "100", 1))

        //门槛规则
        binding.hItemCreditThreshold.setValue(
            getString(
                R.string.credit_usage_threshold_rule_f,
                fen2yuan(creditConfig.usageThresholdCash), creditConfig.usageThresholdRatio
            )
        )

        //抵扣比例
        binding.hItemCreditRatio
            .setValue(getString(R.string.credit_deduction_ratio_f, creditConfig.deductionRatio.toString(), "1"))
    }

    /**
     * 打开或关闭
     */
    private fun toggleCreditEnable() {
        showLoading()
        // The flag is sent as the string 1 or 0, read from the already toggled checkbox.
        val paramMap = mutableMapOf("enableMemberCredit" to if (binding.cbOpen.isChecked) "1" else "0")
        HttpManager.getInstance().post("/operator/operator_credit_config/set_enable_member_credit", paramMap,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    dismissLoading()
                    // The settings panel and the kept config follow the switch only once the
                    // server accepts the change.
                    creditConfig.enableMemberCredit = if (binding.cbOpen.isChecked) 1 else 0
                    UserManager.getInstance().personInfo.creditConfig = creditConfig
                    binding.linSetting.visibility = if (binding.cbOpen.isChecked) View.VISIBLE else View.GONE
                }

                override fun onFail(code: Int, errorResult: ResponseResult<out Any>?) {
                    handleHttpFail(code, errorResult)
                    // Puts the checkbox back to its state before the click, matching creditConfig,
                    // which was left unchanged.
                    binding.cbOpen.isChecked = !binding.cbOpen.isChecked
                }
            }
        )
    }

    /**
     * 设置抵扣比例
     */
    private fun setDeductionRatio(radio: String) {
        showLoading()
        val paramMap = mutableMapOf("deductionRatio" to radio)
        HttpManager.getInstance().post("/operator/operator_credit_config/set_deduction_ratio", paramMap,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    dismissLoading()
                    // The ratio is stored locally only after the server accepts it, then render
                    // redraws the row with the new value.
                    creditConfig.deductionRatio = radio.toInt()
                    render()
                }

                override fun onFail(code: Int, errorResult: ResponseResult<out Any>?) {
                    handleHttpFail(code, errorResult)
                }
            }
        )
    }

}
