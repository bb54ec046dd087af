package com.brirebex.waterer.operator.ui.adapter.dev.momo

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.PicItem

class EditMemoPicAdapter(layoutId: Int = R.layout.item_device_memo_edit_pic) : BaseQuickAdapter<PicItem, BaseViewHolder>(layoutId) {

    init {

        addChildClickViewIds(R.id.imgDel)
    }

    override fun convert(holder: BaseViewHolder, item: PicItem) {
        // The delete icon is always shown on this edit list.
        holder.setVisible(R.id.imgDel, true)
        // When both are set, the local path is loaded instead of the remote URL.
        Glide.with(context).load(item.localPath ?: item.remoteUrl).into(holder.getView<ImageView>(R.id.imgPic))
    }
}
