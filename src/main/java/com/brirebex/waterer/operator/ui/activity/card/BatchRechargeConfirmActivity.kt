/*
 * Shows the result of a batch recharge check passed in by the caller and, once the operator
 * confirms, submits the recharge for a card number range. All inputs arrive as intent extras that
 * are read lazily, so the caller must supply cardType, cardNoFrom, cardNoTo and result, or the
 * first access throws. initView fills the summary once from checkResult and the two amounts, and
 * the submit button sends a single POST. On success a CardBatchEvent.Recharge is broadcast and the
 * screen closes.
 */
package com.brirebex.waterer.operator.ui.activity.card

import android.text.TextUtils
import android.view.View
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.card.CardBatchEvent
import com.brirebex.waterer.operator.databinding.ActivityCardBatchRechargeConfirmBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.card.BatchRechargeCheckResult
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus

/**
 * 批量充值确认充值信息
 *
 * 确认充值信息页面：确认后提交给后台处理。
 */
class BatchRechargeConfirmActivity : BaseViewBindingActivity<ActivityCardBatchRechargeConfirmBinding>() {

    /**
     * The non-null assertion makes a missing extra fail at its first use, which happens in submit
     * rather than when the screen opens.
     */
    private val cardType: String by lazy { intent.getStringExtra("cardType")!! }
    private val cardNoFrom: String by lazy { intent.getStringExtra("cardNoFrom")!! }
    private val cardNoTo: String by lazy { intent.getStringExtra("cardNoTo")!! }
    /**
     * Amounts are integers, and a missing extra becomes 0 rather than failing.
     */
    private val cash: Int by lazy { intent.getIntExtra("cash", 0) }
    private val presentCash: Int by lazy { intent.getIntExtra("presentCash", 0) }
    private val remark: String? by lazy { intent.getStringExtra("remark") }
    /**
     * A missing extra, or one that is not a BatchRechargeCheckResult, fails this cast when
     * initView first reads it.
     */
    private val checkResult: BatchRechargeCheckResult by lazy {
        intent.getSerializableExtra("result") as BatchRechargeCheckResult
    }

    override fun getViewBinding(): ActivityCardBatchRechargeConfirmBinding {
        return ActivityCardBatchRechargeConfirmBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.batch_recharge
    }

    override fun initView() {
        binding.txtBatchRechargeCount.text = checkResult.num.toString()
        binding.txtNotExitCount.text = checkResult.notExistNum.toString()
        // Each breakdown row is hidden only when its count is zero. Nothing makes it visible
        // again, because initView fills the screen once.
        if (checkResult.notExistNum == 0) {
            binding.linNotExit.visibility = View.GONE
        }
        binding.txtAbnormalCount.text = checkResult.abnormalNum.toString()
        if (checkResult.abnormalNum == 0) {
            binding.linAbnormal.visibility = View.GONE
        }
        binding.txtBoundECardCount.text = checkResult.bindEcardNum.toString()
        if (checkResult.bindEcardNum == 0) {
            binding.linBoundECard.visibility = View.GONE  // 已绑智能卡
        }
        binding.txtRechargeCount.text = checkResult.normalNum.toString()
        if (checkResult.exceedLimitNum == 0) {
            binding.linExceedLimit.visibility = View.GONE
        }
        binding.txtExceedLimitCount.text = checkResult.exceedLimitNum.toString()
        // The total adds both amounts before formatting. With cash 1000 and presentCash 500 this
        // shows fen2yuan(1500), while the next line shows fen2yuan(1000).
        binding.txtCash.text = getString(R.string.money_format, fen2yuan(cash + presentCash)) // 实际收款金额+赠送金额
        binding.txtRealReceivedCash.text = getString(R.string.money_format, fen2yuan(cash)) // 实际收款金额
        binding.txtPresentCash.text =
            getString(R.string.present_amount_colon_format_brackets, fen2yuan(presentCash))
        // A null or empty remark shows the placeholder string instead of blank text.
        binding.txtRemark.text = if (TextUtils.isEmpty(remark)) getString(R.string.nothing) else remark
        binding.btnSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
    }

    private fun submit() {
        showLoading()
        // Every value is sent as a string, and a null remark is sent as an empty string rather
        // than left out.
        val params = mutableMapOf<String, String>()
        params["cardType"] = cardType
        params["startRealCardNo"] = cardNoFrom
        params["endRealCardNo"] = cardNoTo
        params["cash"] = "$cash"
        params["presentCash"] = "$presentCash"
        params["remark"] = remark ?: ""
        HttpManager.getInstance().post("/operator/card/batch_charge", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                // The event is posted before finish so that subscribers learn the batch went
                // through.
                EventBus.getDefault().post(CardBatchEvent.Recharge())
                showToastSuccess()
                finish()
            }

            // Failure handling is left to handleHttpFail, and finish is not called, so the screen
            // stays open.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }
        })
    }
}
