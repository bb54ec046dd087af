/*
 * Shows a paged list of replenish records for one vending device, whose number arrives as the
 * "vendor_no" intent extra. Each loadData call requests the supply list endpoint with the current
 * page number. It hands the returned page contents to renderData, or passes a failed request to
 * handleHttpFail.
 */
package com.brirebex.waterer.operator.ui.activity.vendor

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
import com.brirebex.waterer.operator.model.vendor.ReplenishRecord
import com.brirebex.waterer.operator.ui.adapter.vendor.ReplenishRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

class ReplenishRecordActivity : BaseListViewBindingActivity<ActivityListBinding, ReplenishRecord>() {

    /**
     * Read once on first use; it stays null if the extra was not supplied.
     */
    private val vendorNo by lazy { intent.getStringExtra("vendor_no") }

    override fun getAdapter(): BaseQuickAdapter<ReplenishRecord, BaseViewHolder> {
        return ReplenishRecordAdapter()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.replenish_record
    }

    override fun initView() {
        super.initView()
        // Hides the list description row that the shared list layout includes.
        binding.linListDesc.visibility = View.GONE
    }

    override fun loadData(isRefresh: Boolean) {
        val params = LinkedHashMap<String, String>()
        params["page"] = pageNo.toString()
        // Throws a NullPointerException when the activity was started without "vendor_no".
        params["vendDeviceNo"] = vendorNo!!

        HttpManager.getInstance().get("/operator/vend_device/supply_list", params,
            object : RequestCallback<Page<ReplenishRecord>>() {
                override fun onSuccess(result: Page<ReplenishRecord>) {
                    // Forwards the same isRefresh flag that loadData received, so renderData
                    // learns which kind of load produced this page.
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
