/*
 * Binds one withdrawal into item_wallet_withdraw_record on top of CornerRadiusBaseAdapter, with
 * LoadMoreModule for paging. After the base class binds, convert writes the requested amount, fee,
 * received amount and time. It then maps state to a label and a color, which are applied together
 * at the end.
 */
package com.brirebex.waterer.operator.ui.adapter.wallet

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.wallet.WithdrawRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

class WithdrawRecordAdapter :
    CornerRadiusBaseAdapter<WithdrawRecord>(R.layout.item_wallet_withdraw_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WithdrawRecord) {
        super.convert(holder, item)
        // The requested amount is fee plus cash, summed before fen2yuan: fee 100 and cash 9900
        // give 10000 to format. The received line below shows cash alone.
        holder.setText(
            R.id.txtWithdrawAmount,
            context.getString(
                R.string.withdraw_amount_colon_format, (item.fee + item.cash).fen2yuan()
            )
        )
        holder.setText(
            R.id.txtCommissionFee,
            context.getString(
                R.string.commission_fee_colon_format, item.fee.fen2yuan()
            )
        )
        holder.setText(
            R.id.txtReceivedAmount,
            context.getString(
                R.string.withdraw_received_colon_format, item.cash.fen2yuan()
            )
        )
        holder.setText(
            R.id.txtTime,
            context.getString(
                R.string.withdraw_time_colon_format, millis2DateStr(item.createTime)
            )
        )

        // Kotlin's definite assignment requires both vals to be assigned exactly once in every
        // when branch. color holds a resource id, which is resolved to a color value only at the
        // end.
        val state: Int
        val color: Int
        when (item.state) {
            0 -> {
                state = R.string.waiting_withdraw
                color = R.color.black
            }
            1 -> {
                state = R.string.withdraw_success
                color = R.color.device_online
            }
            2 -> {
                state = R.string.withdraw_failed
                color = R.color.device_offline
            }
            3 -> {
                state = R.string.withdrawing
                color = R.color.colorPrimary
            }
            else -> {
                state = R.string.other
                color = R.color.black
            }
        }
        // Unknown states reach these two calls too, showing other in black from the else branch.
        holder.setText(R.id.txtState, state)
        holder.setTextColor(R.id.txtState, ContextCompat.getColor(context, color))
    }
}
