/*
 * Lists sub-accounts for choosing an achievement view, reusing the group count row layout and the
 * corner-radius base binding.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.sub.SubAccount
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter

class SubAccountListForAchievementAdapter
    : CornerRadiusBaseAdapter<SubAccount>(R.layout.item_group_charge_option_count), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, account: SubAccount) {
        // The base binding runs first. Only the name view is then set here.
        super.convert(holder, account)

        // The name goes through the sub-name format, the same as in the sub-account list.
        holder.setText(R.id.txtGroupName,
            context.getString(R.string.sub_name_colon_format, account.nickname))
    }

}
