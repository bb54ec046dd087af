/*
 * Shows a paged list of balance reset records, either for all cards or for one card. The card
 * number and whether it is an e-card come from the intent; loadData then picks the e-card or card
 * log URL, sends the page number and the optional card filter, and passes each page to renderData
 * or the failure message to loadFailed.
 */
package com.brirebex.waterer.operator.ui.activity.card.reset

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.BalanceResetRecord
import com.brirebex.waterer.operator.ui.adapter.adv.EntityCardResetRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListActivity

import java.util.HashMap

/**
 * 清零记录
 */
class CardResetRecordActivity : BaseListActivity<BalanceResetRecord>() {
    private var cardNo: String? = null
    private var isEcard: Boolean = false

    override fun attachLayoutId(): Int = R.layout.activity_list

    override fun getTitleResId(): Int = R.string.reset_record

    override fun getAdapter(): BaseQuickAdapter<BalanceResetRecord, BaseViewHolder> = EntityCardResetRecordAdapter()

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    override fun initData() {
        // Both extras are read before super.initData runs, so they are already set when the base
        // class starts its own setup.
        cardNo = intent.getStringExtra("cardNo")
        isEcard = intent.getBooleanExtra("isEcard", false)
        super.initData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * isRefresh is passed on to renderData, which uses it to decide how the new page joins the
     * list.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        map["page"] = pageNo.toString()
        var url: String
        cardNo.let {
            // A null or empty card number leaves out the filter, so records for all cards are
            // requested.
            if (!it.isNullOrEmpty()) {
                map["cardNo"] = it
            }
        }
        // isEcard defaults to false, so without the extra the card log is used.
        if (isEcard) {
            url = "/operator/ecard/reset_log"
        } else {
            url = "/operator/card/reset_log"
        }
        HttpManager.getInstance().get(
            url,
            map,
            object : RequestCallback<Page<BalanceResetRecord>>() {

                override fun onSuccess(pageData: Page<BalanceResetRecord>) {
                    renderData(pageData.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }

            })
    }

}
