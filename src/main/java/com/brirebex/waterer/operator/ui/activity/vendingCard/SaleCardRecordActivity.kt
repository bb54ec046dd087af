/*
 * Lists card-sale records with totals above the list and filters chosen in a side drawer. The
 * drawer's query callback stores the filter values in fields. Each query then asks for totals and
 * refreshes the paged list. Both requests build their parameters through getHttpParams, so the
 * totals always match the list's filters. Amounts are typed in yuan and sent in fen. Totals come
 * back in fen and are shown in yuan.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityWaterRecordBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.model.vending.SaleCardRecord
import com.brirebex.waterer.operator.ui.activity.record.drawer.VendingSaleCardDrawerController
import com.brirebex.waterer.operator.ui.adapter.vendingCard.SaleCardRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

/**
 * 售卡记录
 */
class SaleCardRecordActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, SaleCardRecord>() {

    /** 支付方式 */
    private var payType = 0

    /** 状态 */
    private var state: Int? = null

    /** 最小金额，单位元*/
    private var minCashStr: String? = null

    /** 最大金额，单位元*/
    private var maxCashStr: String? = null

    /** 开始时间 */
    private var startDate: String? = null

    /** 结束时间 */
    private var endDate: String? = null

    override fun getViewBinding(): ActivityWaterRecordBinding {
        return ActivityWaterRecordBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.sell_card_record
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<SaleCardRecord, BaseViewHolder> {
        return SaleCardRecordAdapter()
    }

    override fun initView() {
        super.initView()

        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        // The filter button in the header opens the drawer from the end edge.
        header.setRightListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            false
        }

        binding.txtLeftTotalName.setText(R.string.sale_card_total_count_c)
        binding.txtTotalName.setText(R.string.sale_card_total_cash_c)

        /*--抽屉--*/
        drawerController.init()
        drawerController.setQueryClickListener {
            // payType changes only when the drawer sends a non-empty value, so an earlier choice
            // stays in place. State, dates and cash limits are always overwritten, and a missing
            // key clears them to null.
            if (!TextUtils.isEmpty(it["payType"])) {
                payType = it["payType"]!!.toInt()
            }
            state = it["state"]?.toInt()
            startDate = it["startDate"]
            endDate = it["endDate"]
            minCashStr = it["minCash"]
            maxCashStr = it["maxCash"]
            binding.drawerLayout.closeDrawers()
            // Closes the drawer and then re-queries, so both the totals and the list use the new
            // filters.
            query()
        }
    }

    override fun initData() {
        query()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private fun query() {
        // The two requests run asynchronously and may finish in either order. They read the same
        // fields and do not depend on each other.
        loadStatistics()
        refresh()
    }

    /**
     * Passes isRefresh on to renderData, so the base list decides whether to replace the rows or
     * append a page. Errors go to loadFailed with the server message, which may be null.
     */
    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get("/operator/card_sale_record/list", getHttpParams(),
            object : RequestCallback<Page<SaleCardRecord>>() {
                override fun onSuccess(result: Page<SaleCardRecord>) {
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    loadFailed(result?.errorMsg)
                }
            })
    }

    /**
     * 售卡卡片记录-统计
     */
    private fun loadStatistics() {
        // Failures are ignored here, so the previously shown totals stay on screen.
        HttpManager.getInstance().get("/operator/card_sale_record/total", getHttpParams(),
            object : RequestCallback<WaterAndCashSum>() {
                override fun onSuccess(result: WaterAndCashSum) {
                    binding.txtTotalWater.text =
                        "${result.totalAmount}${getString(R.string.unit_of_card)}"
                    // totalCash arrives in fen and is converted with fen2yuan before it is put
                    // into the money_format string.
                    binding.txtTotalMoney.text =
                        "${getString(R.string.money_format, result.totalCash.fen2yuan())}"
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                }
            })
    }

    /**
     * Sends "page" and "payType" on every call. cardDeviceNo, state, the dates and the cash limits
     * are added only when set. Cash limits are converted from yuan to fen with yuan2fen, so a
     * typed "5" is sent as that many fen rather than as "5".
     */
    private fun getHttpParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["page"] = "$pageNo"
        cardDeviceNo?.let { params["cardDeviceNo"] = it }
        if (state != null) {
            params["state"] = "$state"
        }
        params["payType"] = "$payType"
        if (!TextUtils.isEmpty(minCashStr)) {
            params["minCash"] = "${minCashStr!!.yuan2fen()}"
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            params["maxCash"] = "${maxCashStr!!.yuan2fen()}"
        }
        if (!TextUtils.isEmpty(startDate)) {
            params["startDate"] = startDate!!
        }
        if (!TextUtils.isEmpty(endDate)) {
            params["endDate"] = endDate!!
        }
        return params
    }

    /**
     * Read once on first use. It is null if the screen was opened without the extra, and then no
     * device filter is sent.
     */
    private val cardDeviceNo: String? by lazy {
        intent.getStringExtra("cardDeviceNo")
    }

    /**
     * Created lazily on first use in initView, so the controller receives a fully constructed
     * activity.
     */
    private val drawerController by lazy {
        VendingSaleCardDrawerController(this)
    }
}
