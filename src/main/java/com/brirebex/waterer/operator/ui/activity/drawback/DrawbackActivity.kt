/*
 * Submits a refund request for one card or e-card, optionally with a new balance the card should
 * be reset to. Card identity and balances come from intent extras and are read lazily on first
 * use. The screen shows the total, paid and present balances. On submit, checkInput must pass
 * before drawback() posts the amounts. On success, a reset also posts a DrawbackEvent on EventBus
 * so other screens can update their local balance, and then the screen closes.
 */
package com.brirebex.waterer.operator.ui.activity.drawback

import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.card.DrawbackEvent
import com.brirebex.waterer.operator.databinding.ActivityDrawbackBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import org.greenrobot.eventbus.EventBus

/**
 * 提交申请退款/提交重置卡余额
 */
class DrawbackActivity : BaseViewBindingActivity<ActivityDrawbackBinding>() {

    /**
     * Missing extras fall back to false or 0, but cardNo and realCardNo stay null. cardNo is later
     * force-unwrapped, so callers must supply it.
     */
    private val isECard: Boolean by lazy { intent.getBooleanExtra("isECard", false) }
    private val cardNo: String? by lazy { intent.getStringExtra("cardNo") }
    private val realCardNo: String? by lazy { intent.getStringExtra("realCardNo") }
    private val balance: Int by lazy { intent.getIntExtra("balance", 0) }
    private val presentBalance: Int by lazy { intent.getIntExtra("presentBalance", 0) }

    override fun getViewBinding(): ActivityDrawbackBinding {
        return ActivityDrawbackBinding.inflate(layoutInflater)
    }

    /**
     * The header text, including the card number, is set here as a side effect; the returned 0
     * means no title resource is used.
     */
    override fun getTitleResId(): Int {
        initHeader(getString(R.string.drawback) + "(" + cardNo + ")")
        return 0
    }

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        binding.txtBalance.setText(fen2yuan(balance))
        // The paid part is the total minus the present part. For example, a balance of 1000 and a
        // presentBalance of 300 show 700, formatted by fen2yuan.
        binding.txtBalanceReceipt.setText(fen2yuan(balance - presentBalance))
        binding.txtBalancePresent.setText(fen2yuan(presentBalance))

        binding.etDrawbackReceipt.addTextChangedListener(EditMoneyTextWatcher(binding.etDrawbackReceipt))
        binding.etDrawbackPresent.addTextChangedListener(EditMoneyTextWatcher(binding.etDrawbackPresent))
        binding.etResetReceipt.addTextChangedListener(EditMoneyTextWatcher(binding.etResetReceipt))
        binding.etResetPresent.addTextChangedListener(EditMoneyTextWatcher(binding.etResetPresent))

        // Checking the reset option shows the reset amount fields. The attention text appears only
        // for a physical card whose number does not start with "N".
        binding.rbtnResetBalance.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.linResetAmouont.visibility = if (isChecked) View.VISIBLE else View.GONE
            //实体卡且卡号不以N开头时显示重置提示
            binding.txtResetAttention.visibility =
                if (isChecked && !isECard && !cardNo!!.startsWith("N")) View.VISIBLE else View.GONE
        }

        binding.txtSubmit.setOnClickListener {
            if (checkInput()) {
                drawback()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Checks run in order and stop at the first failure. At least one refund field must be filled.
     * At least one of them must convert to more than 0. When reset is checked, at least one reset
     * field must be filled. Reset amounts of 0 are accepted.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etDrawbackReceipt.text.toString())
            && TextUtils.isEmpty(binding.etDrawbackPresent.text.toString())
        ) {
            showToast(R.string.please_input_drawback)
            return false
        } else if (yuan2fen(binding.etDrawbackReceipt.text.toString()) <= 0
            && yuan2fen(binding.etDrawbackPresent.text.toString()) <= 0
        ) {
            showToast(R.string.drawback_must_more_than_0)
            return false
        } else if (binding.rbtnResetBalance.isChecked
            && TextUtils.isEmpty(binding.etResetReceipt.text.toString())
            && TextUtils.isEmpty(binding.etResetPresent.text.toString())
        ) {
            showToast(R.string.pls_input_reset_amount)
            return false
        }
        return true
    }

    /**
     * 提交退款/提交重置卡余
     */
    private fun drawback() {
        showLoading()
        val map = HashMap<String, String>()
        // realCardNo is sent when present; otherwise the required cardNo is used.
        map["cardNo"] = realCardNo ?: cardNo!!
        // cash is the total of both fields, and presentCash repeats the present part. For example,
        // 5.00 paid plus 2.00 present gives yuan2fen("5.00") + yuan2fen("2.00") as cash.
        map["cash"] = (yuan2fen(binding.etDrawbackReceipt.text.toString())
                + yuan2fen(binding.etDrawbackPresent.text.toString())).toString()
        map["presentCash"] = yuan2fen(binding.etDrawbackPresent.text.toString()).toString()
        if (binding.rbtnResetBalance.isChecked)//重置卡余额
        {
            // The reset total and its present part follow the same convention as cash and
            // presentCash.
            map["resetBalance"] = (yuan2fen(binding.etResetReceipt.text.toString())
                    + yuan2fen(binding.etResetPresent.text.toString())).toString()
            map["resetPresentBalance"] = yuan2fen(binding.etResetPresent.text.toString()).toString()
        }
        map["remark"] = binding.etRemark.text.toString()

        // E-cards and physical cards post to separate refund endpoints with the same parameters.
        val url = if (isECard) "/operator/ecard/refund" else "/operator/card/refund"
        HttpManager.getInstance().post(url, map, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The reset amounts are read again from the fields and sent with cardNo rather
                // than realCardNo, so listeners match on the displayed card number.
                if (binding.rbtnResetBalance.isChecked) {//本地更新余额
                    val totalResetBalance: Int = yuan2fen(binding.etResetReceipt.text.toString()) +
                            yuan2fen(binding.etResetPresent.text.toString())
                    val presentBalance: Int = yuan2fen(binding.etResetPresent.text.toString())
                    val drawbackEvent = DrawbackEvent(cardNo!!, totalResetBalance, presentBalance)
                    EventBus.getDefault().post(drawbackEvent)
                }
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                handleHttpFail(httpCode, result)
            }
        })
    }
}
