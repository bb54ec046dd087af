/*
 * Renders maintenance records in one of two states, chosen by isComplete == 1. A completed row
 * shows its completion date and the done icon. A pending row shows a reminder line from createTime
 * and a complete button that is reported through child clicks. Records with photos also get a
 * nested five-column grid, and tapping a photo opens the full-screen viewer.
 */
package com.brirebex.waterer.operator.ui.adapter.dev.maint

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.maint.MaintRecord
import com.brirebex.waterer.operator.ui.activity.device.BigPicActivity
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.ui.adapter.dev.momo.MemoListPicAdapter
import com.brirebex.waterer.operator.util.millis2YMD

class MaintRecordAdapter : BaseAdapter<MaintRecord>(R.layout.item_device_maint_record) {

    init {
        // The complete button is only visible on pending rows, so the host only gets this click
        // for records with isComplete != 1.
        addChildClickViewIds(R.id.txtComplete)
    }

    override fun convert(holder: BaseViewHolder, item: MaintRecord) {
        holder.setText(R.id.txtMaintType, item.typeName)
                .setText(R.id.txtMaintDetail, item.content)
            .setText(R.id.txtRemindDate, getString(R.string.remind_date_colon_format, item.createTime.millis2YMD()))
            .setGone(R.id.txtRemindDate, item.isComplete == 1)
            .setGone(R.id.txtMaintDate, item.isComplete != 1)
                .setGone(R.id.txtComplete, item.isComplete == 1)
                .setImageResource(R.id.imgStatus, if (item.isComplete == 1) R.mipmap.device_maint_done else R.mipmap.device_maint_undo)
         // completeTime is formatted only for completed records. On pending rows txtMaintDate is
         // hidden, so old text left in a recycled holder never shows.
         if (item.isComplete == 1){
                holder.setText(R.id.txtMaintDate, getString(R.string.maint_date_colon_format, item.completeTime.millis2YMD()))
         }
        //照片列表
        if (!item.imgUrlList.isNullOrEmpty()) {
            // Each bind creates a new layout manager and a new MemoListPicAdapter. picList copies
            // imgUrlList, so the nested adapter works on its own list.
            holder.setGone(R.id.rvPicture, false)
            val rvPicture: RecyclerView = holder.getView(R.id.rvPicture)
            rvPicture.layoutManager = GridLayoutManager(context, 5)
            val picAdapter = MemoListPicAdapter(R.layout.item_device_maint_pic)
            val picList = ArrayList<String>()
            picList.addAll(item.imgUrlList ?: emptyList())
            picAdapter.setNewInstance(picList)
            // MemoListPicAdapter registers imgPic as a child view, so this fires when a picture is
            // tapped. The position indexes picAdapter.data, which gives the tapped URL. The cast
            // requires context to be an Activity, and overridePendingTransition(0, 0) turns off
            // the transition animation.
            picAdapter.setOnItemChildClickListener { adapter, view, position ->

                val intent = Intent(context, BigPicActivity::class.java)
                intent.putExtra("img_url", picAdapter.data[position])
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(0, 0)
            }
            rvPicture.adapter = picAdapter
        } else {
            // The grid must be hidden here so a recycled holder does not keep showing the previous
            // record's photos.
            holder.setGone(R.id.rvPicture, true)
        }

    }

}
