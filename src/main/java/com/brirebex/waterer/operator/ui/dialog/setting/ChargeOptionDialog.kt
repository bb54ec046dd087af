/*
 * Collects a recharge amount with optional present money, valid days, a count and attached
 * content, and validates them before telling a listener that OK was pressed. The listener receives
 * only the OK view, not the values. The caller then reads charge, present, validDay, peNum and
 * attachedContent, and each of these is recomputed from the current field text on every read.
 * isTime shows the valid-days row and makes it required, while isVip hides the remark row.
 */
package com.brirebex.waterer.operator.ui.dialog.setting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogRechargeOptionBinding
import com.brirebex.waterer.operator.ui.dialog.MyClickListener
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.yuan2fen

/**
 * 充值金额设置对话框
 */
class ChargeOptionDialog(context: Context, private val isTime: Boolean, val isVip: Boolean) :
    Dialog(context, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogRechargeOptionBinding.inflate(layoutInflater)
    }

    private var clickListener: MyClickListener? = null

    fun setOnClickListener(clickListener: MyClickListener?) {
        this.clickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(false)
        setContentView(binding.root)

        binding.etRecharge.addTextChangedListener(EditMoneyTextWatcher(binding.etRecharge))
        binding.etPresentMoney.addTextChangedListener(EditMoneyTextWatcher(binding.etPresentMoney))

        if (isTime) binding.linDays.visibility = View.VISIBLE
        if (isVip) binding.linRemark.visibility = View.GONE

        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            if (checkInput()) {
                // The dialog is not dismissed here, so the listener decides when to close it.
                clickListener?.onClick(findViewById(R.id.txtOk))
            }
        }
    }

    val charge: Int get() = binding.etRecharge.text.toString().yuan2fen()

    val present: Int get() = binding.etPresentMoney.text.toString().yuan2fen()

    /**
     * Parsed as a double and truncated toward zero, so 7.9 gives 7. It needs a number in the
     * field, which checkInput enforces only when isTime is true.
     */
    val validDay: Int get() = binding.etValidDay.text.toString().toDouble().toInt()

    /**
     * An empty count field yields 0 instead of being parsed.
     */
    val peNum: Int get() {
        return if (TextUtils.isEmpty(binding.etPeCount.text.toString())) 0 else binding.etPeCount.text.toString()
            .toInt()
    }

    val attachedContent: String get() = binding.etAttachedContent.text.toString()

    /**
     * Recharge must be non-empty and above zero. Present money is never checked.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etRecharge.text)) {
            UIUtil.showToast(context, R.string.input_recharge_amount)
        } else if (binding.etRecharge.text.toString().toDouble() <= 0) {
            UIUtil.showToast(context, R.string.recharge_amount_must_more_then_0)
        } else
            if (!isTime || (!TextUtils.isEmpty(binding.etValidDay.text) && !(binding.etValidDay.text.toString()
                    .toDouble() <= 0))
            ) {
                return true
            } else {
                UIUtil.showToast(context, R.string.valid_day_must_more_than_0)
            }
        return false
    }
}
