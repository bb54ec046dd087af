/*
 * Lists the coin clear records of one device, page by page, on top of the shared list base
 * activity. loadData calls the slot_log endpoint with the device number from the intent and the
 * base class's current pageNo. It hands the returned list and the refresh flag to renderData, or
 * reports the failure through loadFailed.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListWithDescBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.CoinClearRecord
import com.brirebex.waterer.operator.ui.adapter.dev.CoinClearRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

class CoinClearRecordActivity :
    BaseListViewBindingActivity<ActivityListWithDescBinding, CoinClearRecord>() {
    /**
     * Read once on first use; a missing device_no extra gives null, which goes into the query map
     * as it is.
     */
    private val deviceNo by lazy {
        intent.getStringExtra("device_no")
    }
    override fun getViewBinding(): ActivityListWithDescBinding {
        return ActivityListWithDescBinding.inflate(layoutInflater)
    }

    override fun getTitleResId() = R.string.clear_coin_record


    override fun getAdapter(): BaseQuickAdapter<CoinClearRecord, BaseViewHolder> {
        return CoinClearRecordAdapter()
    }

    override fun initView() {
        super.initView()

        // Hides the description area of the shared list layout, which this screen does not fill.
        hideListDesc()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun loadData(isRefresh: Boolean) {
        val paramMap = mutableMapOf<String, String?>()
        paramMap["deviceNo"] = deviceNo
        paramMap["page"] = pageNo.toString()

        HttpManager.getInstance().get("/operator/device/slot_log", paramMap,
            object : RequestCallback<Page<CoinClearRecord>>() {
                override fun onSuccess(data: Page<CoinClearRecord>?) {
                    dismissLoading()
                    // A null page passes a null list to renderData.
                    renderData(data?.list, isRefresh)
                }

                override fun onFail(code: Int, errorResult: ResponseResult<out Any>?) {
                    // Only the error message is passed on; it is null when no error result came
                    // back.
                    loadFailed(errorResult?.errorMsg)
                }
            })
    }
}
