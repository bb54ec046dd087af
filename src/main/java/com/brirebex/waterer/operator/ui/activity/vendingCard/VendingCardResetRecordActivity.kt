/*
 * Pages through reset records for one card device, read from the cardDeviceNo extra, using the
 * reset_list endpoint. It relies on the base list activity for paging, rendering and failure
 * display. Child clicks do nothing and no item decoration is added.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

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
import com.brirebex.waterer.operator.model.vending.VendingResetRecord
import com.brirebex.waterer.operator.ui.adapter.vendingCard.VendingCardResetRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

class VendingCardResetRecordActivity : BaseListViewBindingActivity<ActivityListBinding, VendingResetRecord>() {

    /**
     * Read lazily and nullable. loadData asserts it non-null, so the extra must be present before
     * the first load or that load throws.
     */
    private val cardDeviceNo: String? by lazy {
        intent.getStringExtra("cardDeviceNo")
    }

    override fun getTitleResId(): Int = R.string.reset_record

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        hideListDesc()
    }

    override fun getAdapter(): BaseQuickAdapter<VendingResetRecord, BaseViewHolder> {
        return VendingCardResetRecordAdapter()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    override fun loadData(isRefresh: Boolean) {
        // The page number from the base class is sent as a string together with the device number.
        val params = mutableMapOf("page" to pageNo.toString())
        params["cardDeviceNo"] = cardDeviceNo!!
        HttpManager.getInstance().get("/operator/card_device/reset_list", params, object : RequestCallback<Page<VendingResetRecord>>() {

            override fun onSuccess(result: Page<VendingResetRecord>) {
                renderData(result.list, isRefresh)
            }

            // result is nullable in this callback, so a missing result passes null to loadFailed
            // instead of throwing.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                loadFailed(result?.errorMsg)
            }
        })

    }

}
