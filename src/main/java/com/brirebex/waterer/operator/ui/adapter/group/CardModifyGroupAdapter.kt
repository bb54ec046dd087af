/*
 * Reuses CardListAdapter's card binding with its own row layout and adds a checkbox that mirrors
 * each card's isSelected flag. Taps on that checkbox reach the host's child-click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.group

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.card.CardListAdapter
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox

/**
 * 修改卡片分组列表适配器
 */
class CardModifyGroupAdapter : CardListAdapter(R.layout.item_card_modify_group) {

    init {
        addChildClickViewIds(R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        val iconCb: IconCheckBox = holder.getView(R.id.iconCb)
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // card's checkbox state.
        iconCb.isChecked = card.isSelected
    }
}
