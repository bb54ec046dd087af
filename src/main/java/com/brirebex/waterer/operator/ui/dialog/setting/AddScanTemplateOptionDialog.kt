/*
 * Collects a water quantity and a money amount, validates them and hands the converted values to
 * clickCallback. onCreate attaches EditMoneyTextWatcher to both fields and wires the buttons. OK
 * runs checkInput, which shows a toast for the first rule that fails, and the inputs are converted
 * and passed to the callback only when every rule passes. Cancel dismisses, and back-press cannot
 * cancel the dialog.
 */
package com.brirebex.waterer.operator.ui.dialog.setting

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogSettingScanTemplateOptionBinding
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.yuan2fen
import kotlin.math.roundToInt

class AddScanTemplateOptionDialog(context: Context) : Dialog(context, R.style.CustomDialogStyle) {

    /**
     * Water arrives multiplied by 1000 and rounded: 1.5 becomes 1500. Money is the entered
     * amount after yuan2fen.
     */
    var clickCallback: ((amount: Int, money: Int) -> Unit)? = null

    private val binding by lazy {
        DialogSettingScanTemplateOptionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)

        binding.etWater.addTextChangedListener(EditMoneyTextWatcher(binding.etWater))
        binding.etMoneyAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etMoneyAmount))

        binding.txtCancel.setOnClickListener { dismiss() }
        // OK never dismisses the dialog here, so it stays shown after the callback runs.
        binding.txtOk.setOnClickListener {
            if (checkInput()) {
                clickCallback?.invoke(
                    (binding.etWater.text.toString().toDouble() * 1000).roundToInt(),
                    binding.etMoneyAmount.text.toString().yuan2fen()
                )
            }
        }
    }

    private fun checkInput(): Boolean {
        when {
            TextUtils.isEmpty(binding.etWater.text) -> {
                UIUtil.showToast(context, R.string.please_input_water_quantity)
            }

            // Zero or negative water is rejected, for example "0" or "0.0".
            binding.etWater.text.toString().toDouble() <= 0 -> {
                UIUtil.showToast(context, R.string.get_water_must_more_than_0)
            }

            TextUtils.isEmpty(binding.etMoneyAmount.text) -> {
                UIUtil.showToast(context, R.string.input_money_tip)
            }

            // The test is on the value after yuan2fen, so any typed amount that converts to zero
            // fen is rejected.
            binding.etMoneyAmount.text.toString().yuan2fen() <= 0 -> {
                UIUtil.showToast(context, R.string.money_must_more_than_0)
            }

            else -> return true
        }
        return false
    }
}
