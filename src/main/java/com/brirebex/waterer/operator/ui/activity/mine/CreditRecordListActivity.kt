/*
 * Lists the operator's credit records page by page. The inherited list base supplies pageNo and
 * renderData, while this class supplies the layout, title, row adapter and the request for one
 * page. Each loadData call fetches the page held in pageNo from the credit list endpoint and hands
 * the returned list to renderData.
 */
package com.brirebex.waterer.operator.ui.activity.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAdvSubListForAchievementBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.account.Credit
import com.brirebex.waterer.operator.ui.adapter.CreditRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import java.util.HashMap

/**
 * 积分记录
 */
class CreditRecordListActivity : BaseListViewBindingActivity<ActivityAdvSubListForAchievementBinding, Credit>() {

    override fun getViewBinding() = ActivityAdvSubListForAchievementBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.view_credit_record
    }

    override fun getAdapter(): BaseQuickAdapter<Credit, BaseViewHolder> {
        return CreditRecordAdapter()
    }

    /**
     * Clicks on child views inside rows are ignored, since the override is empty.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * isRefresh plays no part in building the request; it is only passed through to renderData
     * with the returned list. The page fetched therefore depends solely on the current pageNo.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        HttpManager.getInstance().get(
            "/operator/credit/list",
            params,
            object : RequestCallback<Page<Credit>>() {
                override fun onSuccess(data: Page<Credit>) {
                    renderData(data.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }
}
