package com.brirebex.waterer.operator.ui.adapter.adv.vip

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.vip.VipCombo
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

/**
 * @desc 选择VIP套餐pop的套餐列表
 */
class PopSelectVipComboAdapter : BaseAdapter<VipCombo>(R.layout.item_pop_select_group) {

    override fun convert(holder: BaseViewHolder, item: VipCombo) {
        holder.setText(R.id.txtGroupName, item.name)
    }
}
