/*
 * Base for list adapters that also supports load-more paging, with helpers for formatted strings
 * and colours taken from the adapter's context.
 */
package com.brirebex.waterer.operator.ui.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseAdapter<T>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    fun setLoadMoreEnable(isEnable:Boolean){
        this.loadMoreModule.isEnableLoadMore = isEnable
    }

    /**
     * A null content is formatted as an empty string, and in the Int overload as 0.
     */
    fun getString(resStrId:Int,content:String?):String{
        return context.getString(resStrId,content?:"")
    }

    fun getString(resStrId:Int,content:Int?):String{
        return context.getString(resStrId,content?:0)
    }

    /**
     * Formats with content, or with s when content is null or empty.
     */
    fun getString(resStrId:Int,content:String?,s:String?):String{
        return context.getString(resStrId,if(TextUtils.isEmpty(content))s else content)
    }
    fun getColor(colorRes:Int): Int {
        return ContextCompat.getColor(context,colorRes)
    }
}
