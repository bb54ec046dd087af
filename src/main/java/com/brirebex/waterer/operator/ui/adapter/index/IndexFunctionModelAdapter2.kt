package com.brirebex.waterer.operator.ui.adapter.index

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.IndexFunctionInfo

class IndexFunctionModelAdapter2(data: MutableList<IndexFunctionInfo>) : BaseQuickAdapter<IndexFunctionInfo, BaseViewHolder>(R.layout.item_index_function2, data), DraggableModule {

    override fun convert(holder: BaseViewHolder, item: IndexFunctionInfo) {
        // iconRes is used directly as a drawable id here, whereas IndexAppAdapter resolves it as a
        // theme attribute.
        holder.setImageResource(R.id.imgIcon, item.iconRes)
        holder.setText(R.id.txtName, item.nameResId)
    }
}
