/*
 * Collects a batch card recharge: card type, start and end card numbers, a recharge amount, an
 * optional received amount and a remark. As the user types, it shows a preview of the card-number
 * range and the present amount worked out from the two amounts. On submit it checks the input,
 * posts the parameters to the batch-charge check endpoint and opens BatchRechargeConfirmActivity
 * with the check result and the same values. The screen registers with EventBus in initData and
 * closes itself when a CardBatchEvent.Recharge event arrives.
 */
package com.brirebex.waterer.operator.ui.activity.card

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.event.card.CardBatchEvent
import com.brirebex.waterer.operator.databinding.ActivityCardBatchRechargeBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.card.BatchRechargeCheckResult
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@UserPermission("batch_card_charge")
class BatchRechargeActivity : BaseViewBindingActivity<ActivityCardBatchRechargeBinding>(){

    override fun getViewBinding() = ActivityCardBatchRechargeBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.batch_recharge

    /**
     * keyboardEnable lets the ImmersionBar-managed layout make room for the soft keyboard; the
     * present amount starts at "0.00" until an amount is typed.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true).init()
        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, "0.00")
        setListener()
    }

    override fun initData() {
        // Registration is what lets onRechargeSuccess receive the recharge event posted after the
        // confirm step.
        EventBus.getDefault().register(this)
    }

    private fun setListener()  {
        // The range preview depends on the card type and both card numbers, so a change to any of
        // them rebuilds it.
        binding.rdGroupCardType.setOnCheckedChangeListener { _, _ ->
             refreshPreviewText()
        }
        binding.etCardNoFrom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshPreviewText()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.etCardNoTo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshPreviewText()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Either amount can change the present value, so both money fields refresh the present
        // text.
        binding.etRechargeAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etRechargeAmount) {
            refreshPresentTxt()
        })
        binding.etReceivedAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etReceivedAmount) {
            refreshPresentTxt()
        })

        binding.btnSubmit.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
    }

    /**
     * Nothing is previewed until a start number exists; for example type A with start 12 and end
     * 345 shows "A00000012 - A00000345", and with no end it shows only "A00000012".
     */
    private fun refreshPreviewText() {
        if (binding.etCardNoFrom.length() == 0) {
            return
        }
        val startId = if (TextUtils.isEmpty(binding.etCardNoFrom.text)) {
            ""
        } else {
            "${getCardType()}${String.format("%08d", binding.etCardNoFrom.text.toString().toInt())}"
        }
        val endId = if (TextUtils.isEmpty(binding.etCardNoTo.text)) {
            ""
        } else {

            "${getCardType()}${String.format("%08d", binding.etCardNoTo.text.toString().toInt())}"
        }
        if (startId.isNotEmpty() && endId.isNotEmpty()) {
            binding.txtPreview.text = "$startId - $endId"
        } else {
            binding.txtPreview.text = "$startId$endId"
        }
    }

    /**
     * Radio button C maps to the prefix "N", and having no button checked throws.
     */
    private fun getCardType() = when(binding.rdGroupCardType.checkedRadioButtonId) {
            R.id.rdBtnA -> "A"
        R.id.rdBtnB -> "B"
        R.id.rdBtnC -> "N"
            else -> throw RuntimeException("unKnow card type")
        }

    private fun refreshPresentTxt() {
        val present = getPresent()
        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, fen2yuan(present))
    }

    private fun getPresent(): Int {
        // The present amount is the recharge amount minus the received amount, so 100.00 recharged
        // with 80.00 received gives a positive present of 20.00; an empty received field means no
        // present.
        return if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
            //实收不为空
            yuan2fen(binding.etRechargeAmount.text.toString()) - yuan2fen(binding.etReceivedAmount.text.toString())
        } else {
            0
        }
    }

    /**
     * The start card number and the recharge amount are required, the end number is not, and a
     * received amount above the recharge amount is rejected because it makes the present negative.
     */
    private fun checkInput(): Boolean {
       if (TextUtils.isEmpty(binding.etCardNoFrom.text)) {
           showToast(R.string.input_card_no_from_tip)
           return false
       }
        if (TextUtils.isEmpty(binding.etRechargeAmount.text)) {
            showToast(R.string.input_recharge_amount)
            return false
        }
        if (getPresent() < 0) {
            showToast(R.string.recharge_amount_cant_less_paid_in)
            return false
        }
        return true
    }

    private fun submit() {
        showLoading()
        val params = mutableMapOf<String, String>().apply {
            put("cardType", getCardType())
            put("startRealCardNo", binding.etCardNoFrom.text.toString())
            put("endRealCardNo", binding.etCardNoTo.text.toString())
            // The cash sent is the received amount when one is entered, otherwise the full
            // recharge amount, so that with no received amount the present stays 0 and the whole
            // recharge counts as cash.
            if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
                put("cash", yuan2fen(binding.etReceivedAmount.text.toString()).toString())
            } else {
                put("cash", yuan2fen(binding.etRechargeAmount.text.toString()).toString())
            }
            put("presentCash", getPresent().toString())
            put("remark", binding.etRemark.text.toString())
        }
        // This request only runs the batch check; the response is passed to the confirm screen
        // together with the same inputs.
        HttpManager.getInstance().post("/operator/card/batch_charge_check", params, object : RequestCallback<BatchRechargeCheckResult>() {
            override fun onSuccess(result: BatchRechargeCheckResult?) {
                dismissLoading()
                Intent(this@BatchRechargeActivity, BatchRechargeConfirmActivity::class.java).apply {
                    putExtra("result", result)
                    putExtra("cardType", getCardType())
                    putExtra("cardNoFrom", binding.etCardNoFrom.text.toString())
                    putExtra("cardNoTo", binding.etCardNoTo.text.toString())
                    // Cash is read back from params so the confirm screen gets exactly the value
                    // that was checked.
                    putExtra("cash", params["cash"]?.toInt())
                    putExtra("presentCash",  getPresent())
                    putExtra("remark", binding.etRemark.text.toString())
                }.also {
                    startActivity(it)
                }

            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    //充值成功
    @Subscribe
    fun onRechargeSuccess(event: CardBatchEvent.Recharge) {
        // Closes this entry screen once the batch recharge has gone through.
        finish()
    }

}
