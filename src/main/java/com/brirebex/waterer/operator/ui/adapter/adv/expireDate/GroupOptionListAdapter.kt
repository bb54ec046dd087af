/*
 * Lists groups with the number of time-limited charge options each has, marking group id 0 with a
 * briefcase icon and every other group with a folder icon.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.expireDate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView

class GroupOptionListAdapter :
    BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_group_charge_option_count) {

    override fun convert(holder: BaseViewHolder, group: Group) {
        holder.setText(R.id.txtGroupName, group.title)

        // With ecardTimeOptionSep 0 only cardTimeChargeOptionCount is shown; otherwise the e-card
        // options are added, e.g. counts 3 and 2 give "5".
        holder.setText(
            R.id.txtOptionCount,
            "${if (group.ecardTimeOptionSep == 0) group.cardTimeChargeOptionCount else group.cardTimeChargeOptionCount + group.ecardTimeChargeOptionCount}"
        )

        holder.getView<IconFontTextView>(R.id.txtGroupName).setDrawStart(
            if (group.id == 0) {
                R.string.icon_font_briefcase
            } else {
                R.string.icon_font_folder
            }, 18f
        )
    }
}
