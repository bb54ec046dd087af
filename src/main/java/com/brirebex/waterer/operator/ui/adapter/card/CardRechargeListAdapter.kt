/*
 * A card row on the recharge layout whose recharge button is reported through the child-click
 * listener.
 */
package com.brirebex.waterer.operator.ui.adapter.card

import com.brirebex.waterer.operator.R

open class CardRechargeListAdapter : CardListAdapter(R.layout.item_card_recharge) {
    init {
        addChildClickViewIds(R.id.btnRecharge)
    }
}
