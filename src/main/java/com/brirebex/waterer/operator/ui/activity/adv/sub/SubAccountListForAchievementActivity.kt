/*
 * Shows a paged, searchable list of sub-accounts from the same sub_list endpoint, used to pick one
 * whose achievement records to view. loadData sends the page number and, when the box is not
 * blank, the trimmed text as nickname, with no account type. Results go to renderData and errors
 * to loadFailed. Tapping a row opens TradeRecordActivity for that sub-account's id and nickname.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityCardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.sub.SubAccount
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.adapter.adv.sub.SubAccountListForAchievementAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import java.util.HashMap

/**
 * 子账号列表,查看子账号业绩统计用
 */
class SubAccountListForAchievementActivity : BaseListViewBindingActivity<ActivityCardListBinding, SubAccount>() {

    override fun getViewBinding(): ActivityCardListBinding = ActivityCardListBinding.inflate(layoutInflater)

    /**
     * Returns -1 rather than a string resource id.
     */
    override fun getTitleResId(): Int = -1

    override fun getAdapter(): BaseQuickAdapter<SubAccount, BaseViewHolder> = SubAccountListForAchievementAdapter()

    override fun initView() {
        super.initView()

        hideListDesc()

        setStatusPadding(binding.searchView)

        binding.searchView.hideScan()
        binding.searchView.setHint(R.string.pls_input_name_search)
        binding.searchView.setOnSearchListener { refresh() }

        // Whole-row taps are handled here rather than in onItemChildClick, which is left empty.
        mAdapter.setOnItemClickListener { _, _, position ->
            val id = mAdapter.data[position].id.toString()
            val nickname = mAdapter.data[position].nickname
            // The numeric id is turned into a string before it is handed over together with the
            // row's nickname.
            TradeRecordActivity.startActivityForSubAchievement(this, id, nickname)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        // The search here filters by nickname, whereas SubAccountListActivity sends the same text
        // as keyWords.
        if (!binding.searchView.content.isBlank()) {
            params["nickname"] = binding.searchView.content.trim()
        }

        val callback = object : RequestCallback<Page<SubAccount>>() {
            override fun onSuccess(page: Page<SubAccount>) {
                renderData(page.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        }

        HttpManager.getInstance().get("/operator/account/sub_list", params, callback)
    }


    /**
     * No row child views are handled, so this override does nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
