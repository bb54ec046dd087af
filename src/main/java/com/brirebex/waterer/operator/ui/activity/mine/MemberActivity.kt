/*
 * Shows the operator's account centre and routes to its sub-screens. render fills the view from
 * the operator record held by UserManager and from the member name and mobile kept in preferences.
 * The click handlers open the switch-account, credit-record and modify-password screens, offer to
 * dial a service number, copy a support account string, or log out or close the account. Logout
 * and account closure follow the same path: a server request, then on success a background thread
 * deletes the saved login for the current member's mobile, LoginManager logs out and the activity
 * finishes.
 */
package com.brirebex.waterer.operator.ui.activity.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.LoginManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.databinding.ActivityMemberBinding
import com.brirebex.waterer.operator.db.WatererDataBase
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.account.LoginAccount
import com.brirebex.waterer.operator.model.account.PersonInfo
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.ProtocolDialog
import com.brirebex.waterer.operator.util.PreferencesUtils
import java.util.HashMap

/**
 * 用户中心
 */
class MemberActivity : BaseViewBindingActivity<ActivityMemberBinding>() {

    override fun getViewBinding() = ActivityMemberBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.person_account
    }

    override fun initData() {

    }

    override fun initView() {
        render()

        binding.txtSwitchAccount.setOnClickListener {
            startActivity(Intent(this, SwitchAccountActivity::class.java))
        }

        binding.linExcluServiceMobile.setOnClickListener {
            showCallDialog(binding.txtExclusiveMobile.text.toString())
        }
        binding.linCustomerServiceMobile.setOnClickListener {
            showCallDialog(binding.txtCustomerServiceMobile.text.toString())
        }
        binding.iconTxtCopy.setOnClickListener {
            // The clipboard service is cast as nullable, so the copy and its toast happen only
            // when the service is returned.
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText("code", getString(R.string.wechat_account))
            cmb?.let {
                it.setPrimaryClip(clipData)
                showToast(R.string.content_was_copied)
            }
        }

        binding.txtCreditRecord.setOnClickListener {
            startActivity(Intent(this, CreditRecordListActivity::class.java))
        }

        binding.btnModifyPwd.setOnClickListener {
            startActivity(Intent(this, ModifyPwdActivity::class.java))
        }

        binding.btnLogout.setOnClickListener {
            logout()
        }

        binding.btnLogoff.setOnClickListener {
            showLogoffConfirm()
        }
    }

    private fun render() {
        // Every operator value shown comes from UserManager's cached personInfo; nothing here
        // fetches it again from the server.
        val operator = UserManager.getInstance().personInfo.operator
        binding.txtOperator.text = operator.operatorName
        binding.txtVersion.text = getString(R.string.version_name_colon_format, "1.1.0")
        val context = this

        val name = PreferencesUtils.getString(context, "member_name", "")
        val mobile = PreferencesUtils.getString(context, "member_mobile", "")
        // Both values come from preferences with an empty default, so either side of the separator
        // can be blank.
        binding.txtContact.text = "$name | $mobile"

        // A kefuId of zero or below hides the exclusive-service row. For example, kefuId 0 hides
        // it, while 7 shows it with that contact's nickname and mobile.
        if (operator.kefuId <= 0) {
            binding.linExclusiveCustomerService.visibility = View.GONE
        } else {
            binding.linExclusiveCustomerService.visibility = View.VISIBLE
            binding.txtExclusiveName.text = operator.kefuNickname
            binding.txtExclusiveMobile.text = operator.kefuMobile
        }

        binding.txtCredit.text = operator.credit.toString()

        // Assigning paintFlags replaces every existing flag with the underline flag alone, which
        // is why anti-aliasing is turned back on in the next line.
        binding.txtCreditRecord.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.txtCreditRecord.paint.isAntiAlias = true

        // The protocol text carries clickable spans built by ProtocolDialog. LinkMovementMethod is
        // needed for those spans to receive taps, and the transparent highlight removes the tap
        // background.
        findViewById<TextView>(R.id.txt_protocol).let {
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
            val spans = ProtocolDialog.getProtocolSpan(SpanUtils(), context)
            it.text = spans.create()
        }
    }

    /**
     * The dialog text is set after show(). The dial intent only opens the dialer with the number
     * filled in; it does not place the call.
     */
    private fun showCallDialog(mobile: String) {
        val callDialog = ConfirmDialog(this)
        callDialog.show()
        callDialog.setTitle(mobile)
        callDialog.setPositiveTxt(R.string.call)
        callDialog.setOnClickListener {
            callDialog.dismiss()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun logout() {
        showLoading()

        val params = HashMap<String, String>()
        HttpManager.getInstance().get("/operator/user/logout", params,
            object : RequestCallback<PersonInfo>() {
                override fun onSuccess(data: PersonInfo?) {
                    val context = this@MemberActivity
                    // The database work runs on a separate thread that is never joined, so
                    // LoginManager.logout and finish run without waiting for the deletion.
                    // deleteAccount receives a LoginAccount with only its mobile set.
                    Thread(Runnable {
                        val account = LoginAccount()
                        account.mobile = UserManager.getInstance().personInfo.member.mobile
                        WatererDataBase.getInstance(context).accountDao.deleteAccount(account)
                    }).start()

                    dismissLoading()
                    LoginManager().logout(this@MemberActivity)
                    showToast(R.string.logout_success)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Account closure starts only from the dialog's confirm button, which dismisses the dialog
     * before calling logoff.
     */
    private fun showLogoffConfirm() {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(R.string.confirm_logoff)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            logoff()
        }
    }

    private fun logoff() {
        showLoading()

        val params = HashMap<String, String>()
        HttpManager.getInstance().get("/operator/user/write_off", params,
            object : RequestCallback<String>() {
                override fun onSuccess(data: String?) {
                    val context = this@MemberActivity
                    Thread(Runnable {
                        val account = LoginAccount()
                        account.mobile = UserManager.getInstance().personInfo.member.mobile
                        WatererDataBase.getInstance(context).accountDao.deleteAccount(account)
                    }).start()

                    dismissLoading()
                    LoginManager().logout(this@MemberActivity)
                    // Unlike logout, the success toast here shows the message string returned by
                    // the server, not a fixed resource.
                    showToast(data)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }
}
