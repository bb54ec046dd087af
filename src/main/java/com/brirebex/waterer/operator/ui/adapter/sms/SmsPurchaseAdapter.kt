/*
 * Binds purchase records to rows: a pay-type label with its own colour, then amount, SMS count and
 * purchase time, each placed into a colon-style string resource.
 */
package com.brirebex.waterer.operator.ui.adapter.sms

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.sms.PurchaseRecord
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

class SmsPurchaseAdapter : BaseAdapter<PurchaseRecord>(R.layout.item_sms_purchase_record) {

    override fun convert(holder: BaseViewHolder, item: PurchaseRecord) {
        // payType 1 gives the we_chat label in the online colour and 2 the ali_pay label in the
        // primary colour. Any other value falls to the other label in black. Each branch sets both
        // the text and the colour, so a recycled view keeps nothing from its last row.
        when (item.payType) {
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

        // cash passes through fen2yuan and createTime through millis2DateStr before they go into
        // their format strings.
        holder.setText(R.id.txtCashAmount, getString(R.string.money_colon_format, item.cash.fen2yuan()))
            .setText(R.id.txtMsgCount, getString(R.string.sms_count_colon_format, item.smsNumber.toString()))
            .setText(R.id.txtPurchaseTime, getString(R.string.purchase_time_colon_format, item.createTime.millis2DateStr()))
    }
}
