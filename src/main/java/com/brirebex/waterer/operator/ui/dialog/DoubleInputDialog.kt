/*
 * Collects two text values in a non-cancelable dialog and passes both to confirmCallback when OK
 * is pressed with the first field filled. The binding is lazy, so the setters may run before or
 * after show: the first access inflates the layout, and onCreate attaches that same view.
 */
package com.brirebex.waterer.operator.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDoubleInputBinding
import com.brirebex.waterer.operator.ui.base.BaseActivity

class DoubleInputDialog(val mContext: BaseActivity) : Dialog(mContext, R.style.CustomDialogStyle) {

    var confirmCallback: ((value1: String, value2: String) -> Unit)? = null

    private val binding by lazy { DialogDoubleInputBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        binding.inclBottomBtn.txtCancel.setOnClickListener { dismiss() }
        binding.inclBottomBtn.txtOk.setOnClickListener {
            // Only the first field is required, and its hint doubles as the warning toast. An
            // empty second field is passed on as an empty string.
            if (TextUtils.isEmpty(binding.etValue1.text)) {
                mContext.showToast(binding.etValue1.hint.toString())
            } else {
                // The dialog stays open after the callback, so closing it is left to the callback;
                // with no callback set, OK does nothing.
                confirmCallback?.invoke(binding.etValue1.text.toString(), binding.etValue2.text.toString())
            }
        }
    }

    override fun setTitle(titleRes: Int) {
        binding.txtTitle.setText(titleRes)
    }

    fun setInput1Info(@StringRes nameRes: Int, @StringRes hintRes: Int, @StringRes unitRes: Int? = null) {
        binding.txtTips1.setText(nameRes)
        binding.etValue1.setHint(hintRes)
        // A null unit leaves the unit view as it was, so a unit shown by an earlier call stays
        // visible.
        if (unitRes != null) {
            binding.txtUnit1.setText(unitRes)
            binding.txtUnit1.visibility = View.VISIBLE
        }
    }

    fun setInput2Info(@StringRes nameRes: Int, @StringRes hintRes: Int, @StringRes unitRes: Int? = null) {
        binding.txtTips2.setText(nameRes)
        binding.etValue2.setHint(hintRes)
        if (unitRes != null) {
            binding.txtUnit2.setText(unitRes)
            binding.txtUnit2.visibility = View.VISIBLE
        }
    }

    fun setInputType1(inputType: Int) {
        // The number class is always OR-ed in; for example, TYPE_NUMBER_FLAG_DECIMAL gives a
        // decimal number field.
        binding.etValue1.inputType = inputType or InputType.TYPE_CLASS_NUMBER
    }

    fun setInputType2(inputType: Int) {
        binding.etValue2.inputType = inputType or InputType.TYPE_CLASS_NUMBER
    }

}
