/*
 * A card row with a reissue button that reports to the child-click listener. The button is
 * disabled once the card has been reissued.
 */
package com.brirebex.waterer.operator.ui.adapter.card

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card

class CardReissueAdapter : CardListAdapter(R.layout.item_card_reissue), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnReissue)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        // Both checks must hold: a non-empty newCardNo and valid equal to 2. Anything else
        // re-enables the button, which recycled rows need.
        if (!card.newCardNo.isNullOrEmpty() && card.valid == 2) {
            holder.setEnabled(R.id.btnReissue, false)
            holder.setText(R.id.btnReissue, R.string.reissued_card)
        } else {
            holder.setEnabled(R.id.btnReissue, true)
            holder.setText(R.id.btnReissue, R.string.reissue_card)
        }
    }
}
