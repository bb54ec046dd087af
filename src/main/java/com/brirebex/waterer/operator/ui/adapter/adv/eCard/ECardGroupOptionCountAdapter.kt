/*
 * Lists groups with their title and a charge-option count, choosing which count from the group's
 * ecardOptionSep flag.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.eCard

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter

class ECardGroupOptionCountAdapter : CornerRadiusBaseAdapter<Group>(R.layout.item_group_charge_option_count, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, group: Group) {
        super.convert(holder, group)

        holder.setText(R.id.txtGroupName, group.title)
        // Only ecardOptionSep equal to 1 shows ecardChargeOptionCount; any other value shows
        // cardChargeOptionCount. For example, flag 0 with counts 3 and 5 shows 5.
        holder.setText(R.id.txtOptionCount, if (group.ecardOptionSep == 1) group.ecardChargeOptionCount.toString() else group.cardChargeOptionCount.toString())
    }
}
