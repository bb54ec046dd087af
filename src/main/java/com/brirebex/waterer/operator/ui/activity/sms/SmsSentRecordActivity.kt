/*
 * Shows the paged list of sent SMS records and opens the detail screen for a tapped record.
 * loadData requests the page held in pageNo. It hands that page's list to renderData from the base
 * class together with isRefresh.
 */
package com.brirebex.waterer.operator.ui.activity.sms

import android.content.Intent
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
import com.brirebex.waterer.operator.model.sms.SmsSentRecord
import com.brirebex.waterer.operator.ui.adapter.sms.SmsSentRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * 发送记录
 */
class SmsSentRecordActivity : BaseListViewBindingActivity<ActivityListBinding, SmsSentRecord>() {

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>().apply {
            // pageNo is kept by the base class and is sent as text, so page 2 goes out as "2".
            this["page"] = "${pageNo}"
        }

        HttpManager.getInstance().get("/operator/sms/sms_record_list", params, object : RequestCallback<Page<SmsSentRecord>>() {
            override fun onSuccess(result: Page<SmsSentRecord>) {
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
        return R.string.sent_record
    }

    /**
     * Returning null means no item decoration is added to this list.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<SmsSentRecord, BaseViewHolder> {
        return SmsSentRecordAdapter()
    }

    override fun initView() {
        super.initView()

        hideListDesc()

        // The record id travels under the key smsRecordId, which the detail screen reads back with
        // a default of 0.
        mAdapter.setOnItemClickListener { _, _, i ->
            Intent(this, SmsSentRecordDetailActivity::class.java).run {
                putExtra("smsRecordId", mAdapter.data[i].id)
                startActivity(this)
            }
        }
    }

    /**
     * Left empty because no child views in a record row are handled here.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
