/*
 * Collects a mobile number and an SMS code, the first step before ForgetPwdActivity. The user asks
 * the server to send a code, and the request button then runs a 60-second countdown on its label.
 * Once both fields are filled in, the two values are passed on as extras and this screen closes.
 * The countdown timer is kept in a field so that onDestroy can cancel it.
 */
package com.brirebex.waterer.operator.ui.activity.mine

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityMsgCodeBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

class MsgCodeActivity : BaseViewBindingActivity<ActivityMsgCodeBinding>() {

    override fun getViewBinding(): ActivityMsgCodeBinding {
        return ActivityMsgCodeBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.find_pwd
    }

    override fun initData() {
        // Fills in the number when the launching screen passes a "mobile" extra. If the extra is
        // missing, the field stays empty.
        val mobile = intent.getStringExtra("mobile")
        mobile?.let {
            binding.etMobile.setText(it)
        }

    }

    override fun initView() {
        setListener()
    }

    private fun setListener() {
        binding.txtGetMsgCode.setOnClickListener {
            if (checkMobile()) {
                sendMgsCode()
            }
        }
        binding.btnNexStep.setOnClickListener { next() }
    }

    private fun checkMobile(): Boolean {
        // Only checks that the field is not empty; any non-empty text is accepted as a number.
        if (TextUtils.isEmpty(binding.etMobile.text)) {
            showToast(R.string.please_input_mobile)
            return false
        }
        return true
    }

    private fun sendMgsCode() {
        showLoading()
        val params = hashMapOf<String, String>()
        params["mobile"] = binding.etMobile.text.toString()
        HttpManager.getInstance()["/operator/user/send_code", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                dismissLoading()
                // The button stays disabled until the countdown's onFinish enables it again, so no
                // second request can start during the 60 seconds.
                binding.txtGetMsgCode.isEnabled = false
                countDown()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        }]
    }

    private var countDowner: CountDownTimer? = null
    private fun countDown() {
        countDowner = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds left; for example, 59500 ms shows as 59.
                binding.txtGetMsgCode.text = getString(R.string.resend_msg_cdoe_format, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.txtGetMsgCode.isEnabled = true
                binding.txtGetMsgCode.setText(R.string.resend_msg_cdoe)
            }
        }.start()
    }

    private fun next() {
        if(!checkMobile())
            return
        if(TextUtils.isEmpty(binding.etMsgCode.text)){
            showToast(R.string.please_input_msg_code)
            return
        }
        startActivity(
            Intent(this, ForgetPwdActivity::class.java)
                .putExtra("msg_code", binding.etMsgCode.text.toString())
                .putExtra("mobile", binding.etMobile.text.toString())
        )
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // skips it.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // destroyed.
        countDowner?.cancel()
    }
}
