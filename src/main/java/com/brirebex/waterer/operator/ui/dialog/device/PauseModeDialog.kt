/*
 * Lets the operator choose what the red pause key does, for scan or card use, and reports the
 * choice through confirmCallback. type sets the title and the first option's texts at creation. OK
 * maps the checked radio button to mode 0 or 1 and passes that with the button's visible text.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDevicePauseModeBinding

class PauseModeDialog(mContext: Context, val type: Int) : Dialog(mContext, R.style.CustomDialogStyle) {

    companion object {
        const val TYPE_SCAN = 0
        const val TYPE_CARD = 1
    }

    var confirmCallback: ((mode: Int, modeName: String) -> Unit)? = null

    private val binding by lazy { DialogDevicePauseModeBinding.inflate(layoutInflater) }

    /**
     * These keep their last values, so with no button checked OK reports 0 and an empty name, or
     * whatever an earlier OK stored.
     */
    private var mode = 0
    private var modeName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)

        // Any other type leaves the layout's default texts in place.
        when(type) {
            TYPE_SCAN -> {
                binding.txtTitle.setText(R.string.red_pause_key_mode_scan)
                binding.radioBtnSettlement.setText(R.string.settlement)
                binding.txtSettlementDesc.setText(R.string.red_pause_settle_desc)
            }
            TYPE_CARD -> {
                binding.txtTitle.setText(R.string.red_pause_key_mode_card)
                binding.radioBtnSettlement.setText(R.string.no_action)
                binding.txtSettlementDesc.setText(R.string.red_pause_no_action_desc)
            }
        }

        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        binding.txtOk.setOnClickListener {
            val checkedId = binding.radioGroup.checkedRadioButtonId
            if (checkedId == R.id.radioBtnSettlement) {
                mode = 0
                modeName = binding.radioBtnSettlement.text.toString()
            } else if (checkedId == R.id.radioBtnPause) {
                mode = 1
                modeName = binding.radioBtnPause.text.toString()
            }

            // The callback runs before dismiss, while the dialog is still showing.
            confirmCallback?.invoke(mode, modeName)
            dismiss()
        }

    }

    /**
     * Can be called before show, because binding is lazy and onCreate reuses the same views.
     * Values other than 0 and 1 change nothing.
     */
    fun setCurrentMode(mode: Int) {
        when(mode) {
            0 -> binding.radioBtnSettlement.isChecked = true
            1 -> binding.radioBtnPause.isChecked = true
        }
    }
}
