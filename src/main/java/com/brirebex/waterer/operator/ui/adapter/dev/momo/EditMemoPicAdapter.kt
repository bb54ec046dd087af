/*
 * Edits a memo's picture list. Each PicItem loads its localPath if set, otherwise its remoteUrl,
 * and shows a delete icon. enableEdit attaches the adapter to a four-column grid, wires delete,
 * and adds an "add" footer that opens the gallery and appends the picked images as local items.
 * urls() joins the items for submission, preferring remoteUrl, then localPath, then an empty
 * string, so a remote "a" and a local "/p" give "a,/p". Each call to enableEdit adds another
 * footer.
 */
package com.brirebex.waterer.operator.ui.adapter.dev.momo

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.PicItem
import com.brirebex.waterer.operator.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class EditMemoPicAdapter(layoutId: Int = R.layout.item_device_memo_edit_pic) : BaseQuickAdapter<PicItem, BaseViewHolder>(layoutId) {

    init {

        addChildClickViewIds(R.id.imgDel)
    }

    override fun convert(holder: BaseViewHolder, item: PicItem) {
        // The delete icon is made visible on every item.
        holder.setVisible(R.id.imgDel, true)
        Glide.with(context).load(item.localPath ?: item.remoteUrl).into(holder.getView<ImageView>(R.id.imgPic))
    }

    /** 四列显示在 rv 中，末尾的添加按钮从相册选图，删除图标移除该图 */
    fun enableEdit(activity: Activity, rv: RecyclerView) {
        rv.layoutManager = GridLayoutManager(activity, 4)
        rv.adapter = this
        // imgDel is the only registered child view, so every child click here is a delete.
        // removeAt drops the item at that position.
        setOnItemChildClickListener { _, _, position -> removeAt(position) }
        // The add button then flows as the next grid cell after the last picture.
        footerViewAsFlow = true
        addFooterView(TextView(activity).apply {
            setText(R.string.add)
            setOnClickListener {
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // A null result adds nothing. Each picked image is appended with a
                            // null remoteUrl and its availablePath as the local path.
                            result?.forEach { addData(PicItem(null, it.availablePath)) }
                        }

                        override fun onCancel() {}
                    })
            }
        })
    }

    /** 图片地址，逗号分隔；没有上传服务，本地图片以其路径提交 */
    fun urls(): String = data.joinToString(",") { it.remoteUrl ?: it.localPath ?: "" }
}
