/*
 * Lists the e-card groups and opens the cards of a tapped group. GroupListActivity loads and shows
 * the list, and this class supplies the layout, an ECardGroupAdapter with paging turned off, a
 * divider and the item click. When a GroupECardChangedEvent is delivered, for example after
 * ModifyECardGroupActivity changes which group cards belong to, the list is refreshed so the
 * groups stay current.
 */
package com.brirebex.waterer.operator.ui.activity.adv.ecard.group

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.group.GroupECardChangedEvent
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.activity.group.GroupListActivity
import com.brirebex.waterer.operator.ui.adapter.adv.eCard.ECardGroupAdapter
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import org.greenrobot.eventbus.Subscribe

/**
 * E卡分组
 *
 * @see ECardListByGroupActivity
 */
class ECardGroupListActivity : GroupListActivity() {

    override fun attachLayoutId(): Int = R.layout.activity_card_list

    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
            val mAdapter = ECardGroupAdapter()
            // Auto load-more is turned off and loadMoreEnd(true) marks the end with the footer
            // hidden, so the groups show as one list and no further page is requested.
            mAdapter.loadMoreModule.isAutoLoadMore = false
            mAdapter.loadMoreModule.loadMoreEnd(true)
            return mAdapter

        }


    override fun initView() {
        super.initView()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            Intent(this, ECardListByGroupActivity::class.java).apply {
                // The id and title are read from the adapter data at the tapped position when the
                // click happens. They are passed under the keys zoneId and groupTitle, and
                // ECardListByGroupActivity reads groupTitle back.
                putExtra("zoneId", mAdapter.data[position].id)
                putExtra("groupTitle", mAdapter.data[position].title)
                startActivity(this)
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = MiddleDividerItemDecoration(this, 1)

    @Subscribe
    fun refreshData(event: GroupECardChangedEvent) {
        refresh()
    }
}
