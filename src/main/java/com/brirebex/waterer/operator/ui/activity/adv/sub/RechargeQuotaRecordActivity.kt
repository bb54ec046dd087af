/*
 * Shows a read-only, paged list of authorized recharge cash log entries fetched from the
 * sub_authorized_cash_log_list endpoint. The base list activity drives paging through pageNo and
 * loadData, and results or errors go back through renderData and loadFailed. Pull-to-refresh is
 * switched off, and taps on row children do nothing.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.sub.RechargeQuotaRecord
import com.brirebex.waterer.operator.ui.adapter.adv.sub.RechargeQuotaRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.UIUtil

class RechargeQuotaRecordActivity :
    BaseListViewBindingActivity<ActivityListBinding, RechargeQuotaRecord>() {
    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.recharge_amount_empower_record
    }

    override fun initView() {
        super.initView()
        // Pull-to-refresh is disabled on the refresh layout. There is no search input, so only the
        // page number changes between requests.
        binding.smartRefreshLayout.setEnableRefresh(false)
        hideListDesc()
        // 10 dp is converted to pixels and applied to the left, top and right of the list; the
        // bottom padding stays 0.
        val padding = UIUtil.dpToPx(this, 10)
        binding.rvList.setPadding(padding, padding, padding, 0)
    }

    override fun getAdapter(): BaseQuickAdapter<RechargeQuotaRecord, BaseViewHolder> {
        return RechargeQuotaRecordAdapter()
    }

    override fun loadData(isRefresh: Boolean) {
        val param = HashMap<String, String>()
        param["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/account/sub_authorized_cash_log_list", param,
            object : RequestCallback<Page<RechargeQuotaRecord>>() {
                public override fun onSuccess(page: Page<RechargeQuotaRecord>) {
                    renderData(page.list, isRefresh)
                }

                public override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    /**
     * No child view in a record row triggers any action.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
    }
}
