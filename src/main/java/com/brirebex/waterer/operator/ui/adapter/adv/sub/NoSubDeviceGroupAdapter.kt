/*
 * Lists groups in a paged list, showing each group's title and device count. The corner-radius
 * base binding runs first in convert.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter

class NoSubDeviceGroupAdapter :
    CornerRadiusBaseAdapter<Group>(R.layout.item_group_charge_option_count), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, group: Group) {
        // The base class binding must run before the text fields are set.
        super.convert(holder, group)

        holder.setText(R.id.txtGroupName,
            group.title
        )
        // The count is shown as a plain number with no unit.
        holder.setText(R.id.txtOptionCount,
            group.deviceCount.toString()
        )
    }
}
