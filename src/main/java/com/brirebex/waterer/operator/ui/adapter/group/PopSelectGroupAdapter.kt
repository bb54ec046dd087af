/*
 * Shows each group's title in the group-picker pop item layout, the same layout the other picker
 * adapters reuse.
 */
package com.brirebex.waterer.operator.ui.adapter.group

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group

/**
 * 选择分组pop 适配器
 */
class PopSelectGroupAdapter : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_pop_select_group) {

    /**
     * Binds the title field into the view named txtGroupName.
     */
    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.txtGroupName, item.title)
    }
}
