/*
 * Lists wallet transactions page by page and shows the summed amount for the same filters. A
 * filter drawer hands back a map of strings, which updates the filter fields; query then reloads
 * both the total and the list. getHttpParams builds the request map from those fields for both
 * calls, so the total and the list always use the same filters.
 */
package com.brirebex.waterer.operator.ui.activity.wallet

import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.databinding.ActivityWaterRecordBinding
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.model.wallet.OrderRecord
import com.brirebex.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.brirebex.waterer.operator.ui.adapter.wallet.TradeOrderAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

/**
 * 钱包 账单
 */
class WalletOrderListActivity: BaseListViewBindingActivity<ActivityWaterRecordBinding, OrderRecord>() {

    // 筛选控制器
    private val drawerController by lazy {
        // Created lazily on first use, which is the init call in initView.
        RecordDrawerController(this, RecordDrawerController.TYPE_WALLET_ORDER)
    }

    /**
     * Zero means no filter; getHttpParams sends type and payChannel only for non-zero values.
     */
    private var tradeType = 0 //交易类型
    private var payType = 0//支付类型
    private var startDate: String? =null
    private var endDate: String? =null
    private var minCashStr : String? = null
    private var maxCashStr : String?= null

    override fun getViewBinding(): ActivityWaterRecordBinding {
        return ActivityWaterRecordBinding.inflate(layoutInflater)
    }

    override fun getTitleResId() = R.string.wallet_trade_record

    override fun getAdapter() = TradeOrderAdapter()

    override fun initView() {
        super.initView()

        binding.linTotalWater.visibility = View.GONE
        binding.txtTotalName.setText(R.string.money_amount_colon)
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        //header
        header.txtRight.setText(R.string.filter)
        header.txtRight.textSize = 16F
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16F)
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }

        //record control
        drawerController.init()
        // tradeType and payType are only replaced when the map holds a non-empty value, so a
        // cleared choice keeps the previous one, while dates and amounts are overwritten each
        // time, even with null. A non-numeric type string makes toInt throw.
        drawerController.setQueryClickListener { map ->
            if (!TextUtils.isEmpty(map["tradeType"])) {
                tradeType = map["tradeType"]!!.toInt()
            }
            if (!TextUtils.isEmpty(map["payType"])) {
                payType = map["payType"]!!.toInt()
            }
            startDate = map["startDate"]
            endDate = map["endDate"]

            minCashStr = map["minCash"]
            maxCashStr = map["maxCash"]

            binding.drawerLayout.closeDrawers()

            query()
        }
    }

    override fun initData() {
        super.initData()

        // The total is fetched once here with the initial, unfiltered parameters; later filter
        // changes fetch it again through query.
        loadStatistics()
    }

    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .getOrderList(getHttpParams())
            .enqueue(object : RequestCallback<Page<OrderRecord>>(this) {
                override fun onSucceed(t: Page<OrderRecord>) {
                    // isRefresh is passed on so renderData can tell a first page from a further
                    // page.
                    renderData(t.list, isRefresh)
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    dismissLoading()
                    showToast(message)
                }
            })
    }

    private fun loadStatistics() {
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .getOrderTotal(getHttpParams())
            .enqueue(object : RequestCallback<WaterAndCashSum>(this) {
                override fun onSucceed(t: WaterAndCashSum) {
                    // totalCash comes back in fen and is shown in yuan through money_format.
                    binding.txtTotalMoney.text = getString(R.string.money_format, fen2yuan(t.totalCash))
                }

                // A failed total request leaves the last shown amount in place.
                override fun onFailed(errorCode: String?, message: String?) {
                    //ignore
                }
            })
    }

    /**
     * Both requests read the fields as they are at this moment, so the filters must be stored
     * before query runs.
     */
    private fun query() {
        loadStatistics()
        refresh()
    }

    private fun getHttpParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // pageNo comes from the list base class, so the total request also carries the current
        // page number.
        map["page"] = pageNo.toString()
        if (tradeType != 0) {
            map["type"] = tradeType.toString()
        }
        if (payType != 0) {
            map["payChannel"] = payType.toString()
        }
        if (!TextUtils.isEmpty(minCashStr)) {
            // The amounts are converted with yuan2fen before sending; the emptiness check keeps a
            // null from being sent as the text "null".
            map["minCash"] = (minCashStr?.yuan2fen()).toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            map["maxCash"] = (maxCashStr?.yuan2fen()).toString()
        }
        if (!TextUtils.isEmpty(startDate)) {
            // The start time gets ":00" and the end time ":59" appended, so the end bound reaches
            // the last second of its minute.
            map["startTime"] = "$startDate:00"
        }
        if (!TextUtils.isEmpty(endDate)) {
            map["endTime"] = "$endDate:59"
        }

        return map
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

}
