package com.brirebex.waterer.operator.ui.adapter.group

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

/**
 * @desc 选择分组pop的分组列表
 */
class PopSelectGroupAdapter : BaseAdapter<Group>(R.layout.item_pop_select_group) {

    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.txtGroupName, item.title)
    }
}
