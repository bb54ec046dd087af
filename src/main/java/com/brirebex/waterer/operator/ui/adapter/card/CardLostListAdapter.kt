/*
 * Extends the card row with when the card was dismissed and by whom, and sends taps on the restore
 * button to the child-click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.card

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.util.millis2DateStr

class CardLostListAdapter : CardListAdapter(R.layout.item_card_lost), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btnRestore)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        // Both lines are hidden when dismissTime is 0, which counts as no dismissal. Otherwise
        // millis2DateStr formats it.
        holder.setText(
            R.id.txtDismissTime, context.getString(
                R.string.dismiss_time_colon_format,
                millis2DateStr(card.dismissTime)
            )
        )
            .setText(
                R.id.txtDismissOperator, context.getString(
                    R.string.dismiss_operator_colon_format,
                    when (card.dismissType) {
                        // A dismissType of 1 shows the operator's nickname, 2 shows the
                        // self-dismiss string, and any other value shows a dash.
                        1 -> card.dismissNickname
                        2 -> context.getString(R.string.dismiss_self)
                        else -> "-"
                    }
                )
            )
            .setGone(R.id.txtDismissTime, card.dismissTime == 0L)
            .setGone(R.id.txtDismissOperator, card.dismissTime == 0L)
    }

}
