/*
 * Shows IndexFunctionInfo entries in a draggable grid with an icon, a name and a corner badge. The
 * badge's glyph and colour come from the constructor's type, typeDel or typeAdd. Its visibility
 * comes from isShowIcon, which is read only during binding, so changing it takes effect only on
 * rebound rows.
 */
package com.brirebex.waterer.operator.ui.adapter.index

import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.IndexFunctionInfo

class IndexAppAdapter(data: MutableList<IndexFunctionInfo>, val type: Int) : BaseQuickAdapter<IndexFunctionInfo, BaseViewHolder>(R.layout.item_index_app, data),
        DraggableModule {


    var isShowIcon: Boolean = false

    /**
     * One TypedValue is shared by all binds, and each resolveAttribute call overwrites it.
     */
    private var typedValue = TypedValue()

    companion object {
        /**
         * 删除
         */
        const val typeDel = 1
        /**
         * 添加
         */
        const val typeAdd = 2
    }

    override fun convert(holder: BaseViewHolder, item: IndexFunctionInfo) {
        holder.setVisible(R.id.imgIcon, item.isShow)
        holder.setVisible(R.id.txtName, item.isShow)
        holder.setVisible(R.id.txtDel, item.isShow)
        // iconRes is resolved as a theme attribute, and the resource it points to is what the icon
        // shows.
        context.theme.resolveAttribute(item.iconRes, typedValue, true)
        holder.setImageResource(R.id.imgIcon, typedValue.resourceId)
        holder.setText(R.id.txtName, item.nameResId)
        holder.setText(R.id.txtDel, if (type == typeDel) R.string.icon_font_del_circle else R.string.icon_font_add_circle)
        holder.setTextColor(R.id.txtDel, ContextCompat.getColor(context, if (type == typeDel) R.color.device_offline else R.color.colorPrimary))
        if (item.isShow) {
            // For a shown item in add mode with isShowIcon true, the badge appears only when
            // isShowAddIcon is true. In any other case it appears exactly when isShowIcon is true,
            // so isShowIcon false hides it in both modes.
            holder.setGone(R.id.txtDel, if (isShowIcon && type == typeAdd) !item.isShowAddIcon else !isShowIcon)
        } else {
            holder.setGone(R.id.txtDel, true)
        }
    }
}
