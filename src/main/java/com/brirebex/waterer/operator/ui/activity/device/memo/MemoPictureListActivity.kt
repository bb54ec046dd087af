/*
 * Shows a fixed set of image URLs, passed in the "img_urls" string-array extra, as a three-column
 * grid. Nothing is fetched from the network: loadData only clears the loading state and load-more
 * is off. Tapping an image's child view opens BigPicActivity for that URL with no transition
 * animation.
 */
package com.brirebex.waterer.operator.ui.activity.device.memo

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.ui.activity.device.BigPicActivity
import com.brirebex.waterer.operator.ui.adapter.dev.momo.MemoListPicAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * memo图片列表
 */
class MemoPictureListActivity : BaseListViewBindingActivity<ActivityListBinding, String>() {
    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.all
    }

    override fun getAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        // Assigns mAdapter here as well as returning it, so the load-more setting applies to the
        // same instance.
        mAdapter = MemoListPicAdapter(R.layout.item_device_memo_edit_pic)
        // All images arrive at once, so scrolling must not trigger paging.
        mAdapter.loadMoreModule.isAutoLoadMore = false
        return mAdapter
    }

    override fun initView() {
        super.initView()
        hideListDesc()
        // Replaces the layout manager set by the base class with a three-column grid.
        rvList.layoutManager = GridLayoutManager(this, 3)
        val urls = intent.getStringArrayExtra("img_urls")
        // If the extra is absent, null is passed to setNewInstance.
        mAdapter.setNewInstance(urls?.toMutableList())
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // Returning null supplies no item decoration for the grid.
        return null
    }

    override fun loadData(isRefresh: Boolean) {
        // There is no data to load, so only the loading indicator is cleared.
        dismissLoading()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this, BigPicActivity::class.java)
        intent.putExtra("img_url", mAdapter.data[position])
        startActivity(intent)
        // Passing 0 for both animations opens the large picture without a transition.
        overridePendingTransition(0, 0)
    }

}
