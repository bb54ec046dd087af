/*
 * Resets a forgotten password with an SMS code. The mobile number from the intent fills the phone
 * field. The code button requests an SMS code and then locks itself for a 60-second countdown, and
 * the confirm button validates the fields and posts the reset. The new password is sent as the
 * MD5Util hash, not as typed text. The countdown timer is kept in a field so that onDestroy can
 * cancel it and stop ticks from writing to a destroyed view.
 */
package com.brirebex.waterer.operator.ui.activity.mine

import android.os.CountDownTimer
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityForgetPwdBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.MD5Util
import java.util.HashMap

/**
 * 忘记密码
 */
class ForgetPwdActivity : BaseViewBindingActivity<ActivityForgetPwdBinding>() {

    override fun getViewBinding() = ActivityForgetPwdBinding.inflate(layoutInflater)

    /**
     * Read lazily from the launching intent's "mobile" extra; if the extra is absent this is null
     * and the field starts blank.
     */
    private val mobile by lazy { intent.getStringExtra("mobile") }
    private var countDowner: CountDownTimer? = null

    override fun getTitleResId(): Int {
        return R.string.find_pwd
    }

    override fun initData() {
    }

    override fun initView() {
        binding.etMobile.setText(mobile)
        binding.txtGetMsgCode.setOnClickListener {
            if (checkMobile()) {
                sendMgsCode()
            }
        }

        binding.btnConfirm.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
    }

    private fun checkMobile(): Boolean {
        if (TextUtils.isEmpty(binding.etMobile.text)) {
            showToast(R.string.please_input_mobile)
            return false
        }

        return true
    }

    private fun sendMgsCode() {
        showLoading()

        val params = HashMap<String, String>()
        params["mobile"] = binding.etMobile.text.toString()

        HttpManager.getInstance().get("/operator/user/send_code", params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    dismissLoading()
                    // The button is disabled only after the server accepts the request, so a
                    // failed send leaves it usable for another try.
                    binding.txtGetMsgCode.isEnabled = false
                    countDown()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    private fun countDown() {
        // Counts down 60000 ms in 1000 ms steps. For example, with 42500 ms left the label shows
        // 42, because the integer division truncates.
        val countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.txtGetMsgCode.text = getString(R.string.resend_msg_cdoe_format, millisUntilFinished / 1000)
            }

            // Re-enables the button that sendMgsCode disabled and switches the label to the resend
            // text.
            override fun onFinish() {
                binding.txtGetMsgCode.isEnabled = true
                binding.txtGetMsgCode.setText(R.string.resend_msg_cdoe)
            }
        }
        countDownTimer.start()
        this.countDowner = countDownTimer
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own toast: mobile,
     * password, repeated password, then equality of the two passwords.
     */
    private fun checkInput(): Boolean {
        if (!checkMobile()) {
            return false
        } else if (TextUtils.isEmpty(binding.etPwd.text)) {
            showToast(R.string.input_pwd_hint)
        } else if (TextUtils.isEmpty(binding.etPwdAgain.text)) {
            showToast(R.string.input_pwd_again)
        } else if (binding.etPwd.text.toString() != binding.etPwdAgain.text.toString()) {
            showToast(R.string.twice_pwd_diff)
        } else {
            return true
        }

        return false
    }

    private fun submit() {
        showLoading()

        val params = HashMap<String, String>()
        params["mobile"] = binding.etMobile.text.toString()
        params["vcode"] = binding.etMsgCode.text.toString()
        params["newPassword"] = MD5Util.encode(binding.etPwd.text.toString())

        HttpManager.getInstance().post("/operator/user/reset_password", params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    showToast(result.errorMsg)
                    dismissLoading()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        countDowner?.cancel()
    }
}
