/*
 * Lists card-creation or recharge detail records for one sub-account, paged from the trade list
 * endpoint. The member id and the optional start and end dates come from intent extras and are
 * read once. The "action" extra only chooses the title. loadData sends these values with a fixed
 * type of "1", then passes the page to renderData or the error to loadFailed.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.sub.CardRecord
import com.brirebex.waterer.operator.ui.adapter.adv.sub.SubTopDetailAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import java.util.HashMap

/**
 * 子账号开卡/充值明细列表
 */
class SubTopDetailActivity : BaseListViewBindingActivity<ActivityListBinding, CardRecord>() {

    /**
     * All three extras are nullable and are read lazily on first access, which happens in
     * loadData.
     */
    private val memberId: String? by lazy { intent.getStringExtra("member_id") }
    private val startDate: String? by lazy { intent.getStringExtra("start_date") }
    private val endDate: String? by lazy { intent.getStringExtra("end_date") }

    /**
     * 0 selects the card-creation detail title; any other value selects the recharge detail title.
     */
    private val action: Int by lazy { intent.getIntExtra("action", 0) }

    override fun getViewBinding(): ActivityListBinding = ActivityListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int =
        if (action == 0) R.string.create_card_detail else R.string.recharge_detail

    override fun getAdapter(): BaseQuickAdapter<CardRecord, BaseViewHolder> = SubTopDetailAdapter()

    override fun initView() {
        super.initView()

        hideListDesc()

    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        // Calling toString on a null id gives the text "null", so memberId is sent even when the
        // extra is missing.
        params["memberId"] = memberId.toString()
        // A date is sent only when it is non-empty; TextUtils.isEmpty also treats null as empty,
        // so the !! is reached only for a non-null value.
        if (!TextUtils.isEmpty(startDate)) params["startDate"] = startDate!!
        if (!TextUtils.isEmpty(endDate)) params["endDate"] = endDate!!
        // type stays "1" for every action, so the requests for both modes are identical and only
        // the title differs.
        params["type"] = "1"

        val callback = object : RequestCallback<Page<CardRecord>>() {
            override fun onSuccess(page: Page<CardRecord>) {
                renderData(page.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        }
        HttpManager.getInstance().get("/operator/trade/list", params, callback)
    }

    /**
     * Records have no clickable child views handled, so this override is empty.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
