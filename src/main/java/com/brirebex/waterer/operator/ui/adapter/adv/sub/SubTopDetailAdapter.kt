/*
 * Binds each CardRecord row of a recharge-record list to its card number, the total credited
 * amount and the amount actually received, with money values passed through fen2yuan.
 * LoadMoreModule lets the list page in more records.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.sub.CardRecord
import com.brirebex.waterer.operator.util.fen2yuan

class SubTopDetailAdapter : BaseQuickAdapter<CardRecord, BaseViewHolder>(R.layout.item_adv_sub_recharge_record),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, cardRecord: CardRecord) {
        // The recharge total is cash plus presentCash, so cash 1000 and presentCash 200 show
        // fen2yuan(1200). The received amount shows cash alone.
        holder.setText(R.id.txt_card_no, context.getString(R.string.card_ser_no_colon_format, cardRecord.cardNo))
            .setText(
                R.id.txt_recharge,
                context.getString(R.string.money_format, fen2yuan(cardRecord.cash + cardRecord.presentCash))
            )
            .setText(R.id.txt_received_amount, fen2yuan(cardRecord.cash) + context.getString(R.string.unit_of_money))
    }
}
