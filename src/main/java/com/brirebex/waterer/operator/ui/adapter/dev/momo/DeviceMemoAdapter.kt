/*
 * Lists device memos with their text, creation time and a nested four-column picture grid.
 * LoadMoreModule adds the library's paging support. Modify and delete taps reach the host as child
 * clicks. A memo with more than four pictures shows three of them plus a "more" cell that opens
 * the full list, and tapping a single picture opens the big-picture viewer.
 */
package com.brirebex.waterer.operator.ui.adapter.dev.momo

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.DeviceMemo
import com.brirebex.waterer.operator.ui.activity.device.BigPicActivity
import com.brirebex.waterer.operator.ui.activity.device.memo.MemoPictureListActivity
import com.brirebex.waterer.operator.util.millis2DateStr

class DeviceMemoAdapter : BaseQuickAdapter<DeviceMemo, BaseViewHolder>(R.layout.item_device_memo), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.icnTxtModify)
        addChildClickViewIds(R.id.icnTxtDel)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceMemo) {
        holder.setText(R.id.txt_memo, item.contents).setText(R.id.txt_time, item.createTime.millis2DateStr())
        //照片列表
        if (!item.imgUrlList.isNullOrEmpty()) {
            holder.setGone(R.id.rvPicture, false)
            val rvPicture: RecyclerView = holder.getView(R.id.rvPicture)
            rvPicture.layoutManager = GridLayoutManager(context, 4)
            val picAdapter = MemoListPicAdapter()
            // With footerViewAsFlow set, the footer is laid out as a grid cell right after the
            // pictures instead of as a full-width row, so the "more" cell fills the fourth column.
            picAdapter.footerViewAsFlow = true
            val picList = ArrayList<String>()
            item.imgUrlList!!.run {

                // For example, 6 URLs give the first three pictures plus the footer, and exactly 4
                // URLs show all four with no footer. subList is only a view of the list, and
                // addAll copies those items into picList.
                if (size > 4){
                    // Show three pictures and a "more" footer in the last cell
                    picList.addAll(subList(0, 3))
                    val footerView = LayoutInflater.from(context).inflate(R.layout.item_device_memo_list_pic_more, null)
                    footerView.setOnClickListener {
                        val intent = Intent(context, MemoPictureListActivity::class.java)
                        // The activity gets every URL as an array, not only the three shown in the
                        // grid.
                        intent.putExtra("img_urls", item.imgUrlList!!.toTypedArray())
                        context.startActivity(intent)
                    }
                    picAdapter.addFooterView(footerView)
                }else{
                    picList.addAll(this)
                }

            }
            picAdapter.setNewInstance(picList)
            // Positions here index picList only, and the footer is not part of it. The footer
            // handles its own clicks through its own listener.
            picAdapter.setOnItemChildClickListener { adapter, view, position ->

                val intent = Intent(context, BigPicActivity::class.java)
                intent.putExtra("img_url", picAdapter.data[position])
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(0, 0)
            }
            rvPicture.adapter = picAdapter
        } else {
            holder.setGone(R.id.rvPicture, true)
        }
    }


}
