/*
 * Gives list rows rounded white backgrounds so the items read as one card. A lone item is rounded
 * on all corners, the first on the top, the last on the bottom and the rest are plain white.
 * Subclasses call super.convert before binding their own views.
 */
package com.brirebex.waterer.operator.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R

open class CornerRadiusBaseAdapter<T>(
    layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: T) {

        // Header rows are subtracted so the first data item has index 0. With three items, indices
        // 0, 1 and 2 get the top, plain and bottom backgrounds.
        val index = holder.adapterPosition - this.headerLayoutCount
        if (data.size == 1) {
            holder.itemView.setBackgroundResource(R.drawable.shape_white_5)
        } else {
            if (index == 0) {
                holder.itemView.setBackgroundResource(R.drawable.shape_white_top_5)
            } else if (index == data.size - 1) {
                holder.itemView.setBackgroundResource(R.drawable.shape_white_bottom_5)
            } else {
                holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
            }
        }

    }
    fun getString(resStrId:Int,content:String?):String{
        return context.getString(resStrId,content?:"")
    }

    fun getColor(colorRes:Int): Int {
        return ContextCompat.getColor(context,colorRes)
    }
}
