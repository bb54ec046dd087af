/*
 * Shows one partner group per row with its title, on CornerRadiusBaseAdapter, whose convert runs
 * first.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.partner

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter

/**
 * 合伙人群组
 */
class PartnerGroupListAdapter: CornerRadiusBaseAdapter<Group>(R.layout.item_adv_partner_group), LoadMoreModule{

    init {
        // Registers the settings button so that taps on it reach the adapter's child-click
        // listener rather than the row click.
        addChildClickViewIds(R.id.btnSetting)
    }

    override fun convert(holder: BaseViewHolder, group: Group) {
        super.convert(holder, group)
        holder.setText(R.id.txtGroup, group.title)
    }
}
