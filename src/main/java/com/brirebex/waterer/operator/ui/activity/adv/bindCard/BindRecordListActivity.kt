/*
 * Shows a paged list of card bind log entries for the card number given in the launching intent.
 * The base list activity calls loadData with its current pageNo, and each result page is passed to
 * BindRecordAdapter through renderData. The header is set inside getTitleResId.
 */
package com.brirebex.waterer.operator.ui.activity.adv.bindCard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.CardBindLog
import com.brirebex.waterer.operator.ui.adapter.adv.bind.BindRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * 卡绑定记录列表
 */
class BindRecordListActivity : BaseListViewBindingActivity<ActivityListBinding, CardBindLog>() {

    /**
     * Read lazily on first use. loadData asserts it non-null with !!, so a launch without a
     * "cardNo" extra throws when the first page loads.
     */
    private val cardNo: String? by lazy {
        intent.getStringExtra("cardNo")
    }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    /**
     * Sets the header to a formatted string that includes the card number, and returns 0 instead
     * of a title resource id.
     */
    override fun getTitleResId(): Int {
        initHeader(getString(R.string.bind_record_f, cardNo))
        return 0
    }

    override fun getAdapter() = BindRecordAdapter()

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun initView() {
        super.initView()

        hideListDesc()
    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["cardNo"] = cardNo!!
        params["page"] = pageNo.toString()
        // The page number is read from pageNo at call time. A success passes the list to
        // renderData with the same isRefresh flag, and a failure goes to handleHttpFail.
        HttpManager.getInstance().get("/operator/card/bind_log_list", params, object : RequestCallback<Page<CardBindLog>>() {
            override fun onSuccess(result: Page<CardBindLog>) {
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }
        })
    }
}
