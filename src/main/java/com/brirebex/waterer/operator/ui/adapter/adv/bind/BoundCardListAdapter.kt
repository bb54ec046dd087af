/*
 * Reuses AllBoundCardListAdapter's binding, then overwrites the card number, balance and balance
 * split with the physical card's balance and presentBalance. It recolors by that balance and hides
 * the recharge button. super.convert has to run first, because otherwise its e-card values would
 * replace these.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.bind

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * 已绑卡列表
 */
class BoundCardListAdapter : AllBoundCardListAdapter() {

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)

        holder.setText(R.id.txtCardNo, context.getString(R.string.card_no_colon_format, card.cardNo))
        holder.setText(R.id.txtBalance, context.getString(R.string.money_format, fen2yuan(card.balance)))
                .setText(R.id.txtBalanceReceived,
                        fen2yuan(card.balance - card.presentBalance)
                                + context.getString(R.string.unit_of_money))

                .setText(R.id.txtBalancePresent,
                        fen2yuan(card.presentBalance)
                                + context.getString(R.string.unit_of_money))

        holder.setTextColor(R.id.txtBalance, getBalanceColor(card.balance))

        // Recharge stays hidden in this list, although the parent still registers the button for
        // child clicks.
        holder.setGone(R.id.btnRecharge, true)
    }
}
