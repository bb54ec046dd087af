/*
 * Lists groups with a per-group option count shown as a plain number. The type passed in chooses
 * the card charge count for TYPE_CHARGE, and the scan count for any other value, including
 * TYPE_SCAN. The class is open for subclasses.
 */
package com.brirebex.waterer.operator.ui.adapter.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group

open class GroupOptionCountAdapter(val type: Int) : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_group_charge_option_count) {

    companion object {
        const val TYPE_CHARGE = 0
        const val TYPE_SCAN = 1
    }

    override fun convert(holder: BaseViewHolder, group: Group) {
        holder.setText(R.id.txtGroupName, group.title)
        if (type == TYPE_CHARGE) {
            holder.setText(R.id.txtOptionCount, group.cardChargeOptionCount.toString())
        } else {
            holder.setText(R.id.txtOptionCount, group.scanOptionCount.toString())
        }

    }
}
