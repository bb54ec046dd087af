/*
 * Lists the groups for the charge option settings screen and shows each group through
 * ECardGroupOptionCountAdapter. Loading comes from GroupListActivity. A tap opens
 * ChargeOptionListActivity with that group's id and title. Paging is turned off so all groups
 * appear as one list, and the list's background is cleared.
 */
package com.brirebex.waterer.operator.ui.activity.adv.ecard.group

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.activity.group.GroupListActivity
import com.brirebex.waterer.operator.ui.activity.setting.ChargeOptionListActivity
import com.brirebex.waterer.operator.ui.adapter.adv.eCard.ECardGroupOptionCountAdapter
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration

class ECardOptionGroupListActivity : GroupListActivity() {
    override fun attachLayoutId(): Int = R.layout.activity_list_with_desc

    override fun getTitleResId(): Int = R.string.charge_option_setting

    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
            val mAdapter = ECardGroupOptionCountAdapter()
            mAdapter.loadMoreModule.isAutoLoadMore = false
            // loadMoreEnd(true) ends loading with the footer hidden, and auto load-more is off, so
            // no second page is ever requested.
            mAdapter.loadMoreModule.loadMoreEnd(true)
            return mAdapter

        }

    override fun initView() {
        super.initView()
        rvList.setBackgroundResource(0)
        // The id and title are read from the adapter data at the tapped position when the click
        // happens.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ChargeOptionListActivity.startActivity(this, mAdapter.data[position].id, mAdapter.data[position].title, true)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = MiddleDividerItemDecoration(this, 1)
}
