/*
 * Shows the number of reissued cards and the reissue fee total for a time range. The chart is
 * hidden and the reissue block shown. Data comes through loadSum from the reissue endpoint using
 * the base class's date handling.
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

/**
 * 补卡费统计：补卡张数、补卡费
 */
class ReissueCardStatFragment : AbsStateChartFragment<FragmentStatIncomeBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStatIncomeBinding {
        return FragmentStatIncomeBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
        binding.chart.visibility = View.GONE
        binding.linReissueCard.visibility = View.VISIBLE
        // Shows zero values until the first response arrives.
        render(null)
    }

    override fun loadData(timeParams: Map<String, String?>) = loadSum("/operator/statistics/report_card_reissue", timeParams, ::render)

    private fun render(report: WaterAndCashSum?) {
        // A missing count shows as 0, e.g. 3 becomes "3" followed by the card unit string.
        binding.txtReissueCardCount.text = (report?.totalAmount ?: 0).toString() + getString(R.string.unit_of_card)
        // A null report or totalCash shows as 0.
        binding.txtReissueCardRechargeTotal.text = getString(R.string.money_format, (report?.totalCash ?: 0L).fen2yuan())
    }

    companion object {
        fun newInstance(startDate: String?, endDate: String?): ReissueCardStatFragment {
            val args = Bundle()
            startDate?.let { args.putString("startDate", it) }
            endDate?.let { args.putString("endDate", it) }
            return ReissueCardStatFragment().apply { arguments = args }
        }
    }
}
