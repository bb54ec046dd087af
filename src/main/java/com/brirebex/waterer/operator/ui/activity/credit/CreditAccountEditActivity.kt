/*
 * Creates a credit account, or edits one passed in as "account", through a form with mobile, name
 * and remark fields. If the extra is missing or of another type, the screen is in create mode;
 * otherwise it fills the form and locks the mobile field. On confirm it POSTs to the add or update
 * URL, then posts a MemberCreditEvent.EditAccount with the account, which is null when a new one
 * was created, and closes.
 */
package com.brirebex.waterer.operator.ui.activity.credit

import android.view.View

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.MemberCreditEvent
import com.brirebex.waterer.operator.databinding.ActivityCreditAccountEditBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.memberCredit.MemberCreditAccount
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

import org.greenrobot.eventbus.EventBus

/**
 * 新建/编辑信用金账户
 * @Intent in serializable key="account" 新建传入空
 */
class CreditAccountEditActivity: BaseViewBindingActivity<ActivityCreditAccountEditBinding>() {

    override fun getViewBinding(): ActivityCreditAccountEditBinding {
        return ActivityCreditAccountEditBinding.inflate(layoutInflater)
    }

    /**
     * The extra is read once, on first use. Its null or non-null value decides the title, the form
     * setup, the URL and the event payload.
     */
    private val memberCreditAccount by lazy { intent.getSerializableExtra("account") as? MemberCreditAccount }

    override fun getTitleResId(): Int {
        return if (memberCreditAccount == null)
            R.string.create_credit_account
        else
            R.string.edit_credit_account
    }

    override fun initData() {
    }

    override fun initView() {
        memberCreditAccount?.run {
            binding.etMobile.setText(mobile)
            // An existing account's mobile cannot be changed, so the field is disabled and its
            // required marker is hidden.
            binding.etMobile.isEnabled = false
            binding.txtMobileRequireTag.visibility = View.GONE
            binding.etName.setText(nickname)
            binding.etRemark.setText(remark)
        }

        binding.txtConfirm.setOnClickListener {
            // Only the mobile number is required; name and remark may be sent as empty strings.
            if (binding.etMobile.text.isNullOrEmpty()) {
                showToast(R.string.please_input_mobile)
                return@setOnClickListener
            }
            val map = mutableMapOf<String, String>()
            map["mobile"] = binding.etMobile.text.toString()
            map["nickname"] = binding.etName.text.toString()
            map["remark"] = binding.etRemark.text.toString()
            val url: String
            if (memberCreditAccount == null) {
                url = "/operator/member_credit_account/add"
            } else {
                url = "/operator/member_credit_account/update"
                // Only an update carries "id", which identifies the account being edited.
                map["id"] = memberCreditAccount!!.id.toString()
            }
            showLoading()
            HttpManager.getInstance().post(url, map, object : RequestCallback<Any>() {

                override fun onSuccess(result: Any?) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    // The passed-in object is updated with the new name and remark, so event
                    // listeners get the edited values. The mobile stays unchanged because it could
                    // not be edited.
                    if (memberCreditAccount != null) {
                        memberCreditAccount!!.nickname = binding.etName.text.toString()
                        memberCreditAccount!!.remark = binding.etRemark.text.toString()
                    }
                    EventBus.getDefault().post(MemberCreditEvent.EditAccount(memberCreditAccount))
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    // Failures go to the base class handler, and the screen stays open so the user
                    // can try again.
                    handleHttpFail(httpCode, result)
                }

            })
        }
    }
}
