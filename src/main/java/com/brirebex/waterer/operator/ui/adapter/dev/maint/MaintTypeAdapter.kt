/*
 * Shows each maintenance type's name in the shared group-picker item layout, used by the type
 * picker pop.
 */
package com.brirebex.waterer.operator.ui.adapter.dev.maint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.maint.DeviceMaintType

/**
 * 维护类型列表
 */
class MaintTypeAdapter : BaseQuickAdapter<DeviceMaintType, BaseViewHolder>(R.layout.item_pop_select_group) {

    /**
     * Only the name is displayed. Any id travels with the item itself.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceMaintType) {
        holder.setText(R.id.txtGroupName, item.name)
    }
}
