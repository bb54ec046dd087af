/*
 * Fills the shared group-picker item layout with each combo's name, so the combo pop looks like
 * the group pop.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.vip.VipCombo

/**
 * 选择充值套餐pop 适配器，与选择分组共用条目布局
 */
class PopSelectVipComboAdapter : BaseQuickAdapter<VipCombo, BaseViewHolder>(R.layout.item_pop_select_group) {

    /**
     * Only the name is bound. The item's other fields are not shown.
     */
    override fun convert(holder: BaseViewHolder, item: VipCombo) {
        holder.setText(R.id.txtGroupName, item.name)
    }
}
