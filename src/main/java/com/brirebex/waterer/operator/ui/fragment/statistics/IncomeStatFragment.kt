/*
 * Shows recharge income or other income for a time range, chosen by the "type" argument. The
 * response fills a total and a bar chart. Recharge income has a single bar; other income has two
 * bars in a fixed order. The detail link opens TradeRecordActivity with an int array picked by
 * isRecharge and the current range converted back to local time.
 */
package com.brirebex.waterer.operator.ui.fragment.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.FragmentStatIncomeBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.statistics.StatisticsIndex
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.activity.statistics.IncomeStatActivity
import com.brirebex.waterer.operator.util.BarCharsUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.utc82Local

/**
 * 充值收益（刷卡、电子卡充值）或其他收益（投币、扫码购卡）统计
 */
class IncomeStatFragment : AbsStateChartFragment<FragmentStatIncomeBinding>() {

    /**
     * newInstance always sets arguments. requireArguments throws if they are missing, and an
     * absent "type" reads as 0, which means not recharge.
     */
    private val type by lazy { requireArguments().getInt("type") }
    private val isRecharge get() = type == IncomeStatActivity.TYPE_RECHARGE_INCOME

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStatIncomeBinding {
        return FragmentStatIncomeBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
        binding.linIncome.visibility = View.VISIBLE
        binding.txtIncomeTotalTitle.setText(if (isRecharge) R.string.recharge_income else R.string.other_income)
        render(null)
        binding.txtIncomeDetail.setOnClickListener {
            // httpParams holds values only after a refresh. Before that, both dates are passed as
            // null.
            TradeRecordActivity.startActivity(mContext, if (isRecharge) intArrayOf(1, 4) else intArrayOf(2, 6),
                    httpParams["startDate"]?.utc82Local(), httpParams["endDate"]?.utc82Local())
        }
    }

    override fun loadData(timeParams: Map<String, String?>) {
        HttpManager.getInstance().get("/operator/statistics/report_trade_statistics", timeParams, object : RequestCallback<StatisticsIndex.ReportTrade>() {
            override fun onSuccess(result: StatisticsIndex.ReportTrade?) {
                render(result)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    private fun render(trade: StatisticsIndex.ReportTrade?) {
        // names and cash must stay the same length and order, since each name labels the bar at
        // its index.
        val names = if (isRecharge) listOf(getString(R.string.recharge_income)) else listOf(getString(R.string.slot_water), getString(R.string.scan_to_purchase_card))
        // A missing response or field counts as 0.
        val cash = if (isRecharge) listOf(trade?.chargeTotal ?: 0L) else listOf(trade?.newCash2 ?: 0L, trade?.newCash6 ?: 0L)
        // The values are summed before conversion, e.g. 150 and 250 give 400 passed to fen2yuan.
        binding.txtIncomeTotal.text = getString(R.string.money_format, cash.sum().fen2yuan())
        // Each bar value goes through fen2yuan and then toFloat.
        BarCharsUtil.setOneBarChart(mContext, binding.chart, names, cash.map { it.fen2yuan().toFloat() }, getString(R.string.consume_money_with_unit))
    }

    companion object {
        fun newInstance(startDate: String?, endDate: String?, type: Int): IncomeStatFragment {
            val args = Bundle()
            startDate?.let { args.putString("startDate", it) }
            endDate?.let { args.putString("endDate", it) }
            args.putInt("type", type)
            return IncomeStatFragment().apply { arguments = args }
        }
    }
}
