/*
 * Lists the sub-accounts that can be chosen as a new partner, with a name, an account and a radio
 * button per row. The row whose adapter position equals selectedPosition is drawn checked.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.partner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.sub.SubAccount
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton

/**
 * 添加合伙人时可选的子账号列表
 */
class AddPartnerListAdapter : BaseQuickAdapter<SubAccount, BaseViewHolder>(R.layout.item_adv_partner_add), LoadMoreModule {

    /**
     * -1 means nothing is chosen. Changing this value does not redraw any rows, so the caller has
     * to notify the old and new rows.
     */
    var selectedPosition: Int = -1 // 选中的子账号位置

    override fun convert(holder: BaseViewHolder, item: SubAccount) {
        holder.setText(R.id.txtName, context.getString(R.string.name_colon_format, item.nickname))
                .setText(R.id.txtAccount, context.getString(R.string.account_colon_format, item.mobile))

        holder.getView<IconRadioButton>(R.id.radioBtn).isChecked = holder.adapterPosition == selectedPosition

    }

}
