/*
 * Changes the logged-in operator's password. The button validates the three fields, posts MD5
 * hashes of the old and new passwords to the update endpoint, and on success stores the new hash
 * against the member's mobile in the local account table before closing. Validation failures and
 * server errors leave the screen open with a toast.
 */
package com.brirebex.waterer.operator.ui.activity.mine

import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.databinding.ActivityModifyPwdBinding
import com.brirebex.waterer.operator.db.WatererDataBase
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.MD5Util
import java.util.HashMap

/**
 * 修改密码
 */
class ModifyPwdActivity : BaseViewBindingActivity<ActivityModifyPwdBinding>() {

    override fun getViewBinding() = ActivityModifyPwdBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.modify_pwd
    }

    override fun initData() {
    }

    override fun initView() {
        binding.btnLogin.setOnClickListener {
            modify()
        }
    }

    private fun modify() {
        if (!checkInput()) {
            return
        }

        showLoading()

        val params = HashMap<String, String>()
        // Both passwords go through MD5Util.encode, so the server receives hashes, the same form
        // that ForgetPwdActivity sends.
        params["oldPassword"] = MD5Util.encode(binding.etOldPwd.text.toString())
        params["newPassword"] = MD5Util.encode(binding.etNewPwd.text.toString())

        HttpManager.getInstance().post("/operator/user/update_password", params,
            object : RequestCallback<Empty>() {
                override fun onSuccess(data: Empty?) {
                    updatePwd()
                    dismissLoading()
                    showToast(R.string.operate_success)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Fields are checked in order, and the first failure stops with its own toast.
     * TextUtils.equals compares the new and confirmation text by content: "abc1" and "abc1" pass,
     * while "abc1" and "abc2" fail.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etOldPwd.text)) {
            showToast(R.string.input_old_pwd_hint)
            return false
        }
        if (TextUtils.isEmpty(binding.etNewPwd.text)) {
            showToast(R.string.input_new_pwd_hint)
            return false
        }
        if (TextUtils.isEmpty(binding.etConfirmPwd.text)) {
            showToast(R.string.confirm_new_pwd_hint)
            return false
        }
        if (!TextUtils.equals(binding.etNewPwd.text, binding.etConfirmPwd.text)) {
            showToast(R.string.twice_new_pwd_are_diff_hint)
            return false
        }
        return true
    }

    /**
     * The saved-account update runs on a new thread that is never awaited, so finish is called
     * right after the thread starts. It passes the member's mobile from UserManager together with
     * the same MD5 hash that was sent to the server.
     */
    private fun updatePwd() {
        val context = this@ModifyPwdActivity
        Thread(Runnable {
            val account = UserManager.getInstance().personInfo.member.mobile
            WatererDataBase.getInstance(context).accountDao.updateAccountPwd(
                account!!,
                MD5Util.encode(binding.etNewPwd.text.toString())
            )
        }).start()
    }
}
