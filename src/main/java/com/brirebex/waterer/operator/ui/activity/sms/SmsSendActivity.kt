/*
 * Shows the SMS templates from the server as a list with one selectable row, and sends the chosen
 * template to a set of receivers. The receiver query arrives through onNewIntent, which keeps the
 * whole intent and its count. The launcher opened from the receive-number row only logs its
 * result. send checks the count and the selection, then merges the template code with the query
 * extras into one POST.
 */
package com.brirebex.waterer.operator.ui.activity.sms

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivitySmsSendBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.sms.SmsTemplate
import com.brirebex.waterer.operator.ui.adapter.sms.SmsTemplateAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * 发送短信
 */
class SmsSendActivity : BaseListViewBindingActivity<ActivitySmsSendBinding, SmsTemplate>() {

    /**
     * The template list comes back whole, so no page number is sent and isRefresh is passed
     * straight through.
     */
    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get("/operator/sms/sms_template_list", HashMap<String, String>(), object : RequestCallback<List<SmsTemplate>>() {
            override fun onSuccess(result: List<SmsTemplate>) {
                renderData(result, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    override fun getViewBinding(): ActivitySmsSendBinding {
        return ActivitySmsSendBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.send_short_msg
    }

    override fun getAdapter(): BaseQuickAdapter<SmsTemplate, BaseViewHolder> {
        val adapter = SmsTemplateAdapter()

        // Loading more is switched off and marked ended because loadData fetches the full template
        // list in one request.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.loadMoreModule.loadMoreEnd(true)

        return adapter
    }

    override fun initView() {
        super.initView()

        // Registered in initView, before the activity is started, as registerForActivityResult
        // requires.
        val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Log.d("SmsSendActivity", it.toString())
        }

        binding.relSetReceiveNumber.setOnClickListener {
            startForResult.launch(Intent(this@SmsSendActivity, SmsCardQueryConditionActivity::class.java))
        }

        binding.txtSend.setOnClickListener {
            send()
        }
    }

    /**
     * This is the receiver count from the latest onNewIntent; check treats the starting value of 0
     * as no receivers chosen.
     */
    private var sendCount = 0

    /**
     * Returns false with a toast when no receivers are set or when no template row has been tapped
     * (selectedPosition below 0).
     */
    private fun check(): Boolean {
        if (sendCount <= 0) {
            showToast(R.string.pls_select_receive_number)
            return false
        }

        if ((mAdapter as SmsTemplateAdapter).selectedPosition < 0) {
            showToast(R.string.select_short_msg_template)
            return false
        }

        return true
    }

    /**
     * 发送之前用的Intent
     */
    private var queryParamsIntent: Intent? = null

    private fun send() {
        if (!check()) {
            return
        }

        // With no stored intent or no extras, this block is skipped and nothing is sent or shown.
        queryParamsIntent?.extras?.run {
            showLoading()

            val params = HashMap<String, String>()

            params["templateCode"] = mAdapter.data[(mAdapter as SmsTemplateAdapter).selectedPosition].templateCode

            // Each extra becomes text, so an Int of 3 becomes "3" and null becomes "null"; an
            // extra named templateCode replaces the one set above.
            keySet().forEach {
                params[it] = "${get(it)}"
            }

            // Written after the loop, so it wins over any extra named size; a missing sendCount
            // gives "0".
            params["size"] = "${queryParamsIntent!!.getIntExtra("sendCount", 0)}"

            // A missing sendCardType counts as 1 and picks the card endpoint; any other value
            // picks the e-card endpoint.
            val url = if (queryParamsIntent!!.getIntExtra("sendCardType", 1) == 1) {
                "/operator/sms/send_sms_card"
            } else {
                "/operator/sms/send_sms_ecard"
            }

            HttpManager.getInstance().post(url, params, object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    showToast(R.string.operate_success)

                    // Hands the receiver count back to the screen that started this one.
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("sendCount", sendCount)
                    })

                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        queryParamsIntent = intent

        intent?.run {
            // A missing extra gives 0, which makes check block sending until a new count arrives.
            sendCount = getIntExtra("sendCount", 0)
            binding.txtReceiveCount.text = "$sendCount${getString(R.string.unit_of_offline_data)}"
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (mAdapter as SmsTemplateAdapter).selectedPosition = position
        // Rebinds every row so each one reflects the new selectedPosition.
        mAdapter.notifyDataSetChanged()
    }
}
