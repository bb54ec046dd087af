/*
 * Renders each VipCombo row as its name plus its card and e-card counts, turned into text with
 * toString.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.vip

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.vip.VipCombo
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

class VipComboAdapter : BaseAdapter<VipCombo>(R.layout.item_adv_vip) {

    init {
        // Registering these ids in init sends taps on the edit, set, delete and two member-list
        // views to the child-click listener.
        addChildClickViewIds(R.id.icnTxtEdit, R.id.txtSet, R.id.txtDel, R.id.txtShowCardMember, R.id.txtShowECardMember)
    }

    override fun convert(holder: BaseViewHolder, item: VipCombo) {
        holder.setText(R.id.txtComboName, item.name)
            .setText(R.id.txtCardCount, item.cardCount.toString())
            .setText(R.id.txtECardCount, item.ecardCount.toString())
    }

}
