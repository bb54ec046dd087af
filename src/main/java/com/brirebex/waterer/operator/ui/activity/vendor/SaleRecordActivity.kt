/*
 * Shows the sale records of one vending device together with order count and amount totals,
 * filtered by conditions chosen in a side drawer. Filter values live in the private fields. Each
 * query, run at start and after every drawer submission, fires the totals request and a list
 * refresh. Both requests build their parameters from the same getHttpParams snapshot of those
 * fields plus the current page.
 */
package com.brirebex.waterer.operator.ui.activity.vendor

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.GravityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityWaterRecordBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.model.vendor.VendorSaleRecord
import com.brirebex.waterer.operator.ui.activity.record.drawer.VendorDrawerController
import com.brirebex.waterer.operator.ui.adapter.vendor.SaleRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

class SaleRecordActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, VendorSaleRecord>() {

    /**
     * Created lazily, so the drawer is wired up only when initView first calls init.
     */
    private val drawerController by lazy { VendorDrawerController(this) }

    private val vendorNo by lazy { intent.getStringExtra("vendor_no") }

    /**
     * Sent on every request; stays 0 until the drawer supplies a non-empty pay type.
     */
    private var payType: Int = 0
    /**
     * Amount bounds are kept as the text entered in the drawer and are converted with yuan2fen
     * only when parameters are built.
     */
    private var minCashStr: String? = null
    private var maxCashStr: String? = null
    private var startDate: String? = null
    private var endDate: String? = null

    override fun getViewBinding(): ActivityWaterRecordBinding {
        return ActivityWaterRecordBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.vendor_record
    }

    override fun getAdapter(): BaseQuickAdapter<VendorSaleRecord, BaseViewHolder> {
        return SaleRecordAdapter()
    }

    override fun initView() {
        super.initView()

        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            false
        }

        binding.txtLeftTotalName.setText(R.string.order_count_c)
        binding.txtTotalName.setText(R.string.order_amount_c)

        //抽屉条件
        drawerController.init()
        drawerController.setQueryClickListener {
            // A blank pay type keeps the previous value, whereas the dates and amount bounds are
            // overwritten even with null, which drops them from the next request; a non-numeric
            // pay type makes toInt throw NumberFormatException.
            if (!TextUtils.isEmpty(it["payType"])) payType = it["payType"]!!.toInt()
            startDate = it["startDate"]
            endDate = it["endDate"]
            minCashStr = it["minCash"]
            maxCashStr = it["maxCash"]

            binding.drawerLayout.closeDrawers()

            query()
        }
    }

    override fun initData() {
        query()
    }

    /**
     * Totals and the list are requested independently, so their responses can arrive in either
     * order.
     */
    private fun query() {
        loadStatistics()
        refresh()
    }

    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get("/operator/vend_record/list", getHttpParams(),
            object : RequestCallback<Page<VendorSaleRecord>>() {
                override fun onSuccess(result: Page<VendorSaleRecord>) {
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    private fun loadStatistics() {
        HttpManager.getInstance().get("/operator//vend_record/total", getHttpParams(),
            object : RequestCallback<WaterAndCashSum>() {
                override fun onSuccess(result: WaterAndCashSum) {
                    // totalAmount fills the field labelled as order count, and totalCash,
                    // converted with fen2yuan, fills the order amount field.
                    binding.txtTotalWater.text = result.totalAmount.toString()
                    binding.txtTotalMoney.text = getString(R.string.money_format, result.totalCash.fen2yuan())
                }

                // Failures are not reported, so the totals keep whatever text they showed before.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {

                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    private fun getHttpParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The totals request also carries the current page number, because it shares this map with
        // the list request.
        map["page"] = pageNo.toString()
        // Unlike the replenish screen, a missing "vendor_no" just omits the device filter instead
        // of throwing.
        vendorNo?.let {
            map["vendDeviceNo"] = it
        }
        map["payType"] = payType.toString()
        if (!TextUtils.isEmpty(minCashStr)) {
            map["minCash"] = minCashStr!!.yuan2fen().toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            map["maxCash"] = maxCashStr!!.yuan2fen().toString()
        }
        if (!TextUtils.isEmpty(startDate)) {
            map["startDate"] = startDate!!
        }
        if (!TextUtils.isEmpty(endDate)) {
            map["endDate"] = endDate!!
        }
        return map
    }
}
