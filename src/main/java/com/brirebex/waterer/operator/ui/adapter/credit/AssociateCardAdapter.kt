/*
 * Binds card rows for the associate-card screen using the parent card adapter's binding, and
 * registers three button ids so taps reach the host's child click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.credit

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.adv.card.AdvCardListBaseAdapter

/**

关联卡适配器

 */
class AssociateCardAdapter(layoutId: Int):AdvCardListBaseAdapter(layoutId) {

    init {
        addChildClickViewIds(R.id.btnAssociate)
        addChildClickViewIds(R.id.btnCharge)
        addChildClickViewIds(R.id.btnDisassociate)
    }

    override fun convert(holder: BaseViewHolder, item: Card) {
        super.convert(holder, item)
        // Runs after super.convert, so these two fields stay hidden whatever the parent set.
        holder.setGone(R.id.txtActivateDevice,true)
        holder.setGone(R.id.txtCreateTime,true)
    }

}
