/*
 * Extends the e-card row with a checkbox for picking cards whose group is to be changed, and adds
 * that checkbox to the child-click ids.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.eCard

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.ECard
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox

class ModifyECardGroupAdapter : ECardAdapter(R.layout.item_adv_ecard_modify_group) {

    init {
        addChildClickViewIds(R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, card: ECard) {
        super.convert(holder, card)

        val checkBox: IconCheckBox = holder.getView(R.id.iconCb)
        // The checkbox is set from isSelected on every bind, so recycled rows follow the model; a
        // toggle must update isSelected and refresh the row.
        checkBox.isChecked = card.isSelected
    }
}
