/*
 * Lists groups with a checkbox that mirrors each group's isSelected flag, with load-more paging
 * support. The checkbox is registered for child clicks so the host can toggle the flag. A payload
 * notify then refreshes only the checkbox.
 */
package com.brirebex.waterer.operator.ui.adapter.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox

/**
 * 选择分组（复制充值选项）
 */
class SelectGroupAdapter : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_setting_option_select_group), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.txtGroupName, item.title)
        // A full bind sets both the title and the check state from the item.
        holder.getView<IconCheckBox>(R.id.iconCb).isChecked = item.isSelected
    }

    // 只刷新选中状态
    override fun convert(holder: BaseViewHolder, item: Group, payloads: List<Any>) {
        // Called when an item change is notified with a non-empty payload. It skips rebinding the
        // title.
        holder.getView<IconCheckBox>(R.id.iconCb).isChecked = item.isSelected
    }
}
