/*
 * Shows the total card balance for a single day. It replaces the base initData: reportDate is
 * converted with utc8 before refresh, which passes that key through unchanged. The chart is
 * hidden, and the balance block is filled through loadSum.
 */
package com.brirebex.waterer.operator.ui.fragment.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.FragmentStatIncomeBinding
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.utc8

/**
 * 某日的卡内余额合计；参数 reportDate 为本地的 yyyy-MM-dd
 */
class BalanceStatFragment : AbsStateChartFragment<FragmentStatIncomeBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStatIncomeBinding {
        return FragmentStatIncomeBinding.inflate(inflater, container, false)
    }

    override fun loadData(timeParams: Map<String, String?>) = loadSum("/operator/statistics/report_balance", timeParams, ::render)

    override fun initData() {
        // If reportDate is missing, nothing loads.
        arguments?.getString("reportDate")?.let { refresh(mapOf("reportDate" to it.utc8("yyyy-MM-dd"))) }
    }

    override fun initView(view: View?) {
        binding.chart.visibility = View.GONE
        binding.linBalance.visibility = View.VISIBLE
        // Shows a zero total until the first response arrives.
        render(null)
    }

    private fun render(report: WaterAndCashSum?) {
        // A null report or null totalBalance shows as 0.
        binding.txtBalanceTotal.text = getString(R.string.money_format, (report?.totalBalance ?: 0L).fen2yuan())
    }

    companion object {
        fun newInstance(reportDate: String?): BalanceStatFragment {
            val args = Bundle()
            reportDate?.let { args.putString("reportDate", it) }
            return BalanceStatFragment().apply { arguments = args }
        }
    }
}
