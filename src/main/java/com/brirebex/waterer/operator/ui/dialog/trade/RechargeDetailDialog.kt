/*
 * Displays a read-only summary of one card recharge that cannot be cancelled by tapping outside or
 * pressing back. Each amount arrives as an integer and is formatted through fen2yuan, with the
 * localized money unit appended. Only the OK button is shown, and it just closes the dialog.
 */
package com.brirebex.waterer.operator.ui.dialog.trade

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogRechargeDetailBinding
import com.brirebex.waterer.operator.util.fen2yuan

class RechargeDetailDialog(val mContext: Context,
                           private val cardNo: String,
                           private val cash: Int,
                           private val presentCash: Int,
                           private val deductionCash: Int) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogRechargeDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        binding.txtCardNo.text = cardNo

        val unit = mContext.getString(R.string.unit_of_money)
        // The total is the sum of all three parts. For example, cash 1000, present 200 and
        // deduction 300 give 1500 before formatting, while the received amount shows only the cash
        // part.
        binding.txtRechargeAmount.text = fen2yuan(cash + presentCash + deductionCash) + unit
        binding.txtPresentAmount.text = fen2yuan(presentCash) + unit
        binding.txtCredit.text = fen2yuan(deductionCash) + unit
        binding.txtReceiveAmount.text = fen2yuan(cash) + unit

        binding.inclBottomBtn.txtCancel.visibility = View.GONE
        binding.inclBottomBtn.txtOk.setOnClickListener {
            dismiss()
        }
    }
}
