/*
 * Reuses the recharge card row but lets the caller relabel its action button with any string
 * resource, or pass -1 to hide the button.
 */
package com.brirebex.waterer.operator.ui.adapter.card

import androidx.annotation.StringRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card

class CardListWithOperationAdapter(@StringRes private val actionResStr: Int) :
    CardRechargeListAdapter() {
    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        if (actionResStr == -1) {
            holder.setGone(R.id.btnRecharge, true)
        } else {
            holder.setText(R.id.btnRecharge, actionResStr)
        }

    }
}
