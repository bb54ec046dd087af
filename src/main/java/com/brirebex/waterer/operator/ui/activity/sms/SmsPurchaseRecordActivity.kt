/*
 * Shows the operator's paid SMS purchase records as a paged list built on
 * BaseListViewBindingActivity. The base class drives paging and calls loadData with pageNo. Each
 * page is fetched with fixed filters and handed to renderData, and failures go to handleHttpFail.
 */
package com.brirebex.waterer.operator.ui.activity.sms

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.sms.PurchaseRecord
import com.brirebex.waterer.operator.ui.adapter.sms.SmsPurchaseAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

class SmsPurchaseRecordActivity : BaseListViewBindingActivity<ActivityListBinding, PurchaseRecord>() {

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int = R.string.purchase_record

    //==============================数据列表==============================
    override fun getAdapter(): BaseQuickAdapter<PurchaseRecord, BaseViewHolder> {
        return SmsPurchaseAdapter()
    }

    /**
     * Returning null leaves the list without extra dividers.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initView() {
        super.initView()

        // Called after super.initView so it acts on views the base class has already set up.
        hideListDesc()
    }

    /**
     * The records have no clickable child views, so this does nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        // These filters are constants, so every page comes from the same server-side query and
        // only page changes between calls.
        params["payStatus"] = 1.toString()
        params["type"] = 3.toString()

        HttpManager.getInstance().get("/operator/sms/sms_trade_list", params, object : RequestCallback<Page<PurchaseRecord>>() {
            override fun onSuccess(result: Page<PurchaseRecord>) {
                // isRefresh tells renderData whether to replace the list or append this page.
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }
}
