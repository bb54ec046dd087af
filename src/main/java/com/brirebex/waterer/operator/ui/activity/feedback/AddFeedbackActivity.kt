/*
 * Sends the operator's typed feedback to the server and closes the screen on success. On success
 * it also posts AddFeedbackEvent, which FeedbackListActivity listens for so it can reload its
 * list. On failure the screen stays open and shows the server's error message.
 */
package com.brirebex.waterer.operator.ui.activity.feedback

import android.text.TextUtils

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.feedback.AddFeedbackEvent
import com.brirebex.waterer.operator.databinding.ActivityFeedbackAddBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

import org.greenrobot.eventbus.EventBus

class AddFeedbackActivity : BaseViewBindingActivity<ActivityFeedbackAddBinding>() {

    override fun getTitleResId(): Int {
        return R.string.add_feedback
    }


    override fun getViewBinding() = ActivityFeedbackAddBinding.inflate(layoutInflater)

    override fun initView() {
        binding.txtSubmit.setOnClickListener { submit() }
    }

    private fun submit(){
        // isEmpty is true for null or zero-length text, so text made only of spaces still passes
        // and is sent.
        if(TextUtils.isEmpty(binding.etContent.text)){
            showToast(R.string.input_feedback_hint)
            return
        }
        // Both callbacks call dismissLoading, so the loading indicator ends whether the request
        // succeeds or fails.
        showLoading()
        val map = HashMap<String, String>()
        map.put("question", binding.etContent.text.toString())
        HttpManager.getInstance().post("/operator/feedback/add", map, object : RequestCallback<Any?>(){
            override fun onSuccess(t: Any?) {
                dismissLoading()
                showToast(R.string.operate_success)
                EventBus.getDefault().post(AddFeedbackEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                // result may be null, and then a null message is passed to showToast.
                showToast(result?.errorMsg)
            }

        })
    }

    override fun initData() {
    }

}
