/*
 * Shows the per-receiver entries of one sent SMS record, a page at a time. The record id comes
 * from the starting intent and goes with every page request, alongside pageNo. Each page's list is
 * passed to renderData with isRefresh.
 */
package com.brirebex.waterer.operator.ui.activity.sms

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.sms.SmsSentRecordDetail
import com.brirebex.waterer.operator.ui.adapter.sms.SmsSentRecordDetailAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * 发送记录详情
 */
class SmsSentRecordDetailActivity : BaseListViewBindingActivity<ActivityListBinding, SmsSentRecordDetail>() {

    /**
     * Lazy, so the intent is read on first use in loadData rather than while the object is being
     * built. A missing extra gives 0, which is still sent as "0".
     */
    private val smsRecordId: Int by lazy { intent.getIntExtra("smsRecordId", 0) }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>().apply {
            this["page"] = "${pageNo}"
            // The same id goes with every page, so only the page number changes between requests.
            this["smsRecordId"] = "$smsRecordId"
        }

        HttpManager.getInstance().get("/operator/sms/sms_detail_record_list", params, object : RequestCallback<Page<SmsSentRecordDetail>>() {
            override fun onSuccess(result: Page<SmsSentRecordDetail>) {
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.detail
    }

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    override fun getAdapter(): BaseQuickAdapter<SmsSentRecordDetail, BaseViewHolder>? {
        return SmsSentRecordDetailAdapter()
    }

    /**
     * Left empty because nothing in a detail row reacts to child clicks.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
