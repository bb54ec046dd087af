/*
 * Shows a paged list of PE records in the shared record-list layout, with the list description
 * hidden. BaseListActivity calls loadData with its current pageNo and an isRefresh flag. Each page
 * is fetched from the operator PE record endpoint, and the result is handed back to renderData.
 */
package com.brirebex.waterer.operator.ui.activity.pe

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.pe.PeRecord
import com.brirebex.waterer.operator.ui.adapter.pe.PeRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListActivity

class PeRecordActivity : BaseListActivity<PeRecord>() {
    override fun attachLayoutId(): Int {
        return R.layout.activity_water_record2
    }

    override fun getTitleResId(): Int {
        return R.string.pe_record
    }

    override fun getAdapter(): BaseQuickAdapter<PeRecord, BaseViewHolder> {
        return PeRecordAdapter()
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView so the base list views already exist when the description is
        // hidden.
        hideListDesc()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Item child clicks are not handled here
    }


    override fun loadData(isRefresh: Boolean) {

        val params = HashMap<String, String>()
        // pageNo is owned by BaseListActivity, which moves it between refresh and load-more.
        params["page"] = pageNo.toString()

        HttpManager.getInstance()
                .get("/operator/pe_record/list",
                        params,
                        object : RequestCallback<Page<PeRecord>>() {
                            override fun onSuccess(result: Page<PeRecord>?) {
                                // A null page passes a null list to renderData together with the
                                // same isRefresh flag.
                                renderData(result?.list, isRefresh)
                            }

                            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                                // Failure handling is left to the base class.
                                handleHttpFail(httpCode, result)
                            }
                        })
    }
}
