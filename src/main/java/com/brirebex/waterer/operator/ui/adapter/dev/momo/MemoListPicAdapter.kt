/*
 * Shows a list of image URL strings, each loaded by Glide into imgPic with default_pic as the
 * placeholder. The layout id can be passed in, so callers can use their own cell layout as long as
 * it contains imgPic.
 */
package com.brirebex.waterer.operator.ui.adapter.dev.momo

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R

class MemoListPicAdapter(layoutResId: Int = R.layout.item_device_memo_list_pic) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId),LoadMoreModule {

    init {
        // Registering imgPic sends picture taps to the host's item-child-click listener with the
        // position. The memo and record adapters use that position to open the viewer.
        addChildClickViewIds(R.id.imgPic)

    }

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).placeholder(R.mipmap.default_pic).into(holder.getView<ImageView>(R.id.imgPic))
    }
}
