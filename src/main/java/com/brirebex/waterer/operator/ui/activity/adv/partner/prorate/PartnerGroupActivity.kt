/*
 * Shows the groups loaded through GroupManager with a count label. It filters them locally by
 * title and opens proration settings for a chosen group. Both the search and content-change
 * listeners filter over GroupManager's groupList rather than the adapter rows. Clearing the query
 * therefore copies that list back in full. Load-more is disabled, since the whole list arrives at
 * once.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner.prorate

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.databinding.ActivityCardListBinding
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.adapter.adv.partner.PartnerGroupListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * 分组-盟主 列表界面
 */
class PartnerGroupActivity : BaseListViewBindingActivity<ActivityCardListBinding, Group>() {

    override fun loadData(isRefresh: Boolean) {
        // dismissLoading runs before the request as well as on success. A failure goes through
        // loadFailed.
        dismissLoading()
        GroupManager.getInstance().loadGroupList(object : RequestCallback<MutableList<Group>>() {
            override fun onSuccess(t: MutableList<Group>?) {
                dismissLoading()
                renderData(t, isRefresh)
                // The count uses the result size, or 0 when the result is null.
                binding.txtListSize.text = getString(R.string.format_group, t?.size ?: 0)
            }

            override fun onFail(httpCode: Int, e: ResponseResult<*>?) {
                loadFailed(e?.errorMsg)
            }
        })
    }

    override fun getViewBinding(): ActivityCardListBinding = ActivityCardListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = -1

    override fun initView() {
        super.initView()
        //调整软键盘不遮挡输入框
        ImmersionBar.with(this).keyboardEnable(true).init()

        binding.txtListName.setText(R.string.group_list)

        val searchView = binding.searchView
        setStatusPadding(searchView)
        searchView.setHint(R.string.search_group_hint)
        searchView.hideScan()
        // Matching is a case-insensitive substring test on the title, so "ab" matches "Lab". The
        // count label then shows the filtered size.
        searchView.setOnSearchListener { s ->
            val list = ArrayList<Group>()
            if (TextUtils.isEmpty(s)) {
                list.addAll(GroupManager.getInstance().groupList)
            } else {
                for (group in GroupManager.getInstance().groupList) {
                    if (group.title.contains(s, true)) {
                        list.add(group)
                    }
                }
            }
            binding.txtListSize.text = getString(R.string.format_group, list.size)
            mAdapter.setNewInstance(list)
        }
        // Applies the same filtering on every text change, so the list follows typing without a
        // search action.
        searchView.setContentChangedListener { s ->
            val list = ArrayList<Group>()
            if (TextUtils.isEmpty(s)) {
                list.addAll(GroupManager.getInstance().groupList)
            } else {
                for (group in GroupManager.getInstance().groupList) {
                    if (group.title.contains(s, true)) {
                        list.add(group)
                    }
                }
            }
            binding.txtListSize.text = getString(R.string.format_group, list.size)
            mAdapter.setNewInstance(list)
        }
    }

    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
        val adapter = PartnerGroupListAdapter()
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.loadMoreModule.loadMoreEnd(true)

        return adapter
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.btnSetting) {
            // position indexes the adapter's current rows, so after filtering it points into the
            // filtered list.
            val intent = Intent(this, PartnerProrateActivity::class.java)
            intent.putExtra("group_name", mAdapter.data[position].title)
            intent.putExtra("group_id", mAdapter.data[position].id)
            startActivity(intent)
        }
    }
}
