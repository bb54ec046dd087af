/*
 * Creates a new sub-account or edits an existing one, depending on whether a SubAccount arrived in
 * the intent under "subAccount". initData reads that extra, and both the title and initView branch
 * on it. In create mode the account-type row is hidden and the type is preselected from
 * "sub_account_type"; in edit mode the form is filled and the mobile field is locked. Saving
 * validates the fields and posts to sub_add or sub_update. On success it posts
 * SubAccountRefreshEvent on EventBus and then closes.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub

import android.text.TextUtils
import android.view.View

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.SubAccountRefreshEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvSubAccountEditBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.sub.SubAccount
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.MD5Util

import org.greenrobot.eventbus.EventBus

class SubAccountEditActivity : BaseViewBindingActivity<ActivityAdvSubAccountEditBinding>() {
    private var subAccount: SubAccount? = null

    /**
     * Defaults to 0. In create mode it picks the title (0 gives operation, any other value
     * financial), and a value of 2 checks the financial radio button.
     */
    private val subAccountType: Int by lazy {
        intent.getIntExtra("sub_account_type", 0)
    }

    override fun getViewBinding(): ActivityAdvSubAccountEditBinding {
        return ActivityAdvSubAccountEditBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        if (this.subAccount == null) {
            return if (subAccountType == 0) R.string.operation_sub_account else R.string.financial_sub_account
        }
        return R.string.sub_account_edit
    }

    override fun initData() {
        this.subAccount = intent.getSerializableExtra("subAccount") as? SubAccount
    }

    override fun initView() {
        // This listener is registered before any radio button is set below, so checking the
        // financial button in code also hides the custom-recharge checkbox.
        binding.rgAccountType.setOnCheckedChangeListener { _, _ ->
            binding.checkBoxCustomRecharge.visibility =
                if (binding.radioBtnFinancial.isChecked) View.GONE else View.VISIBLE
        }
        binding.txtSave.setOnClickListener { submit() }
        if (this.subAccount == null) {
            binding.linSubAccountType.visibility = View.GONE
            if (subAccountType == 2) {
                binding.radioBtnFinancial.isChecked = true
            }
            return
        }

        binding.etAccount.setText(this.subAccount!!.mobile)
        binding.etUserName.setText(this.subAccount!!.nickname)
        // A stored disableCustomCharge of 0 shows as checked. submit inverts it back, sending "0"
        // when checked and "1" when not.
        binding.checkBoxCustomRecharge.isChecked = this.subAccount!!.disableCustomCharge == 0
        if (this.subAccount!!.isSuper == 2) {
            binding.radioBtnFinancial.isChecked = true
        }
        binding.etAccount.isEnabled = false
    }

    private fun submit() {
        if (!checkInput()) {
            return
        }
        showLoading()
        val url = if (this.subAccount == null) "/operator/account/sub_add" else "/operator/account/sub_update"

        val param = HashMap<String, String>()
        if (this.subAccount != null) {
            param["id"] = this.subAccount!!.id.toString()
        }
        param["mobile"] = binding.etAccount.text.toString()
        param["nickname"] = binding.etUserName.text.toString()
        // The password is encoded by MD5Util and left out entirely when the field is empty;
        // checkInput allows an empty password only when editing.
        if (!TextUtils.isEmpty(binding.etPwd.text.toString())) {
            param["password"] = MD5Util.encode(binding.etPwd.text.toString())
        }
        param["accountType"] = if (binding.radioBtnOperation.isChecked) "0" else "2"
        // isShown is false while the financial type hides the checkbox, so financial accounts send
        // no disableCustomCharge.
        if (binding.checkBoxCustomRecharge.isShown) {
            param["disableCustomCharge"] = if (!binding.checkBoxCustomRecharge.isChecked) "1" else "0"
        }
        HttpManager.getInstance().post(url, param, object : RequestCallback<String?>() {
            override fun onSuccess(result: String?) {
                dismissLoading()
                EventBus.getDefault().post(SubAccountRefreshEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Returns true only when mobile and name are filled and the passwords pass. Creating needs a
     * non-empty password entered twice the same way. Editing accepts both password fields empty or
     * two equal values. For example, editing with both fields empty passes, editing with only the
     * second filled shows the enter-password hint, and editing with only the first filled shows
     * the mismatch message. Creating with only the first filled asks for the password again.
     */
    private fun checkInput(): Boolean {
        if (binding.etAccount.text.isEmpty()) {
            showToast(R.string.please_input_mobile)
        } else if (TextUtils.isEmpty(binding.etUserName.text)) {
            showToast(R.string.please_input_name)
        } else if ((subAccount != null && TextUtils.isEmpty(binding.etPwdAgain.text)) || !TextUtils.isEmpty(
                binding.etPwd.text
            )
        ) {
            if (this.subAccount != null || !TextUtils.isEmpty(binding.etPwdAgain.text)) {
                if (binding.etPwd.text.toString() == binding.etPwdAgain.text.toString()) {
                    return true
                }
                showToast(R.string.twice_pwd_diff)
            } else {
                showToast(R.string.input_pwd_again)
            }
        } else {
            showToast(R.string.input_pwd_hint)
        }
        return false
    }
}
