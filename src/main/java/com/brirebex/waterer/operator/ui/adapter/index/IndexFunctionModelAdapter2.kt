/*
 * Binds IndexFunctionInfo entries into a draggable list that shows only an icon and a name. It has
 * none of IndexAppAdapter's badge or visibility handling.
 */
package com.brirebex.waterer.operator.ui.adapter.index

import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.IndexFunctionInfo

class IndexFunctionModelAdapter2(data: MutableList<IndexFunctionInfo>) : BaseQuickAdapter<IndexFunctionInfo, BaseViewHolder>(R.layout.item_index_function2, data), DraggableModule {

    override fun convert(holder: BaseViewHolder, item: IndexFunctionInfo) {
        // iconRes is resolved as a theme attribute here, as IndexAppAdapter does.
        val typedValue = TypedValue()
        holder.itemView.context.theme.resolveAttribute(item.iconRes, typedValue, true)
        holder.setImageResource(R.id.imgIcon, typedValue.resourceId)
        holder.setText(R.id.txtName, item.nameResId)
    }
}
