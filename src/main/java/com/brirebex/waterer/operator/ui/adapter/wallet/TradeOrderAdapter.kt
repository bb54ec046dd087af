/*
 * Binds one wallet trade order into item_wallet_trade_record on top of CornerRadiusBaseAdapter,
 * and offers paging support through LoadMoreModule. convert lets the base class bind first, then
 * maps order.type and order.payChannel each to a label and a color. It also writes the amount via
 * fen2yuan, the creation time and an optional payee line. Colors are resolved with
 * ContextCompat.getColor against the adapter's context.
 */
package com.brirebex.waterer.operator.ui.adapter.wallet

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.wallet.OrderRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * Implementing LoadMoreModule makes the adapter's loadMoreModule available to callers that page
 * through orders.
 */
class TradeOrderAdapter :
    CornerRadiusBaseAdapter<OrderRecord>(R.layout.item_wallet_trade_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, order: OrderRecord) {
        // The base adapter's convert runs first, so the calls below overwrite any view that it
        // also sets.
        super.convert(holder, order)
        // Only type codes 1, 2, 4, 8 and 10 have their own label; other codes, such as 3 or 9,
        // fall to other in black. Each branch sets both text and color because rows are recycled.
        when (order.type) {
            1 -> {
                holder.setText(R.id.txtTradeType, R.string.charge)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.device_online))
            }
            2 -> {
                holder.setText(R.id.txtTradeType, R.string.get_water)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.colorPrimary))
            }
            4 -> {
                holder.setText(R.id.txtTradeType, R.string.collectin_code)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.brown))
            }
            8 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase_card)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.orange))
            }
            10 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.green_light))
            }
            else -> {
                holder.setText(R.id.txtTradeType, R.string.other)
                holder.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.black))
            }
        }
        // payChannel 1 shows the we_chat label and 2 shows ali_pay. Every other value, 0 included,
        // shows other in black.
        when (order.payChannel) {
            1 -> {
                holder.setText(R.id.txtPayType, R.string.we_chat)
                holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context, R.color.device_online))
            }
            2 -> {
                holder.setText(R.id.txtPayType, R.string.ali_pay)
                holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context, R.color.colorPrimary))
            }
            else -> {
                holder.setText(R.id.txtPayType, R.string.other)
                holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context, R.color.black))
            }
        }
        holder.setText(
            R.id.txtAmount,
            getString(R.string.money_colon_format, order.cash.fen2yuan())
        )
        holder.setText(
            R.id.txtTradeTime, getString(
                R.string.trade_time_colon_format, millis2DateStr(order.createTime)
            )
        )
        // Visibility is set on both paths, so a recycled row that showed a payee hides it again
        // when payeeName is empty.
        if (TextUtils.isEmpty(order.payeeName)) {
            holder.setGone(R.id.txtPayee, true)
        } else {
            holder.setGone(R.id.txtPayee, false)
            holder.setText(
                R.id.txtPayee, context.getString(
                    R.string.payee_colon_format, order.payeeName
                )
            )
        }
    }
}
