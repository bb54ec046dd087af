/*
 * Lists groups with their title and the number of e-cards in each, using the group charge-option
 * row layout.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.eCard

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter

class ECardGroupAdapter : CornerRadiusBaseAdapter<Group>(R.layout.item_group_charge_option_count, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, group: Group) {
        super.convert(holder, group)

        holder.setText(R.id.txtGroupName, group.title)
        // The count is converted to a String because passing an Int to setText would select the
        // string-resource overload.
        holder.setText(R.id.txtOptionCount, group.ecardCount.toString())
    }
}
