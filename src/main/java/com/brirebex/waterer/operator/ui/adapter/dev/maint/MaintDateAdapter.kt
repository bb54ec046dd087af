/*
 * Shows plain strings, such as date or frequency choices, in the shared group-picker item layout.
 */
package com.brirebex.waterer.operator.ui.adapter.dev.maint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R

/**
 * 日期、频次选择列表
 */
class MaintDateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_select_group) {

    /**
     * The string is shown unchanged as the row text.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.txtGroupName, item)
    }
}
