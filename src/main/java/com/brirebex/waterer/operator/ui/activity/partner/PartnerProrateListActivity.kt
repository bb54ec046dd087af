/*
 * Shows every zone's prorate entry from a single request to "/operator/partner/list_zone", then
 * filters it on the device as the user types. loadData sends the request and passes the result to
 * handle. handle gives zone 0 the localized default group name, keeps the full list in allData and
 * renders it. The search listener rebuilds the adapter's list from allData on each text change, so
 * searching never goes back to the network.
 */
package com.brirebex.waterer.operator.ui.activity.partner

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.partner.PartnerProrate
import com.brirebex.waterer.operator.ui.adapter.partner.PartnerProrateListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/** 分成 */
class PartnerProrateListActivity :
    BaseListViewBindingActivity<ActivityAdvEcardListBinding, PartnerProrate>() {

    /**
     * This is the unfiltered source for the search box. handle clears it before refilling it, so
     * reloading never duplicates entries.
     */
    private val allData = ArrayList<PartnerProrate>()

    override fun getViewBinding(): ActivityAdvEcardListBinding {
        return ActivityAdvEcardListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun getAdapter(): BaseQuickAdapter<PartnerProrate, BaseViewHolder> {
        return PartnerProrateListAdapter().apply {
            // Load-more is switched off and marked ended because the request sends an empty
            // parameter map with no page number, so one response is the whole list.
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun initView() {
        super.initView()

        hideListDesc()

        binding.searchView.apply {
            setStatusPadding(this)
            setHint(R.string.search_group_hint)
            hideScan()
        }
        binding.searchView.setContentChangedListener { name ->

            val newData = ArrayList<PartnerProrate>()
            // An empty or null query restores every stored entry.
            if (TextUtils.isEmpty(name)) {
                newData.addAll(allData)
            } else {
                // The match is a case-sensitive substring test on zoneTitle; for example, "North"
                // keeps "North Zone" but not "north zone". name!! cannot fail here, because
                // TextUtils.isEmpty returned false and so name is not null.
                newData.addAll(allData.filter { it.zoneTitle.contains(name!!) })
            }
            // This replaces the adapter's list outright instead of appending to it.
            mAdapter.setNewInstance(newData)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun loadData(isRefresh: Boolean) {
        val params: MutableMap<String, String?> = HashMap()
        HttpManager.getInstance()
            .get("/operator/partner/list_zone", params, object :
                RequestCallback<List<PartnerProrate>>() {
                override fun onSuccess(result: List<PartnerProrate>?) {
                    handle(result)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    loadFailed(result?.errorMsg)
                }
            })
    }

    private fun handle(list: List<PartnerProrate>?) {
        allData.clear()
        if (!list.isNullOrEmpty()) {

            allData.addAll(list.map {
                // The item is changed in place, so the default group name also applies to
                // searches. A zone 0 entry can therefore be found by typing part of that localized
                // name.
                if (it.zoneId == 0) {
                    it.zoneTitle = getString(R.string.default_group)
                }
                return@map it
            })

            // The refresh flag is always true, whatever loadData was given, because the list is
            // never paged.
            renderData(allData, true)
        } else {
            // A null or empty result goes to renderData unchanged and leaves allData empty.
            renderData(list, true)
        }
    }
}
