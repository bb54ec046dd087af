/*
 * Shows water consumption statistics for a chosen time range. loadData requests the water report,
 * then fills a two-series bar chart with money and volume per payment channel and writes the
 * overall totals. initView shows the water section and puts zero totals on screen before any
 * response arrives. The detail link opens the water record list using the start and end dates from
 * httpParams. newInstance places the optional dates into the fragment arguments.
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
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.util.BarCharsUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.milli2Litre
import com.brirebex.waterer.operator.util.utc82Local
import com.brirebex.waterer.operator.util.volumeStr

class WaterStatFragment : AbsStateChartFragment<FragmentStatIncomeBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStatIncomeBinding {
        return FragmentStatIncomeBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
        binding.linWater.visibility = View.VISIBLE
        // Shows zero money and volume until the report response replaces them.
        renderTotal(0, 0L)

        binding.txtWaterConsumeDetail.setOnClickListener {
            // Dates are converted with utc82Local before being passed; a missing key gives null
            // for that bound.
            WaterRecordActivity.startActivity(mContext, null,
                    (httpParams["startDate"] as String?)?.utc82Local(),
                    (httpParams["endDate"] as String?)?.utc82Local())
        }
    }

    override fun loadData(timeParams: Map<String, String?>) {
        HttpManager.getInstance().get("/operator/statistics/report_water_statistics", timeParams, object : RequestCallback<StatisticsIndex.ReportWater>() {
            override fun onSuccess(result: StatisticsIndex.ReportWater?) {
                // A null result is passed through, and renderBarChart then draws every bar as
                // zero.
                renderBarChart(result)

                // Falls back to zero totals when the result or either field is null.
                renderTotal(result?.newCash ?: 0, result?.newVolume ?: 0L)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * The three lists are matched by index, so each label must sit at the same position as its
     * money and volume values.
     */
    private fun renderBarChart(water: StatisticsIndex.ReportWater?) {
        var xStrList = ArrayList<String>()
        xStrList.add(getString(R.string.card_water))
        xStrList.add(getString(R.string.scan_water))
        xStrList.add(getString(R.string.ecard_water))
        xStrList.add(getString(R.string.slot_water))

        var list1 = ArrayList<Float>()
        // Bars are ordered 1, 3, 4, 2, not by field number. For example, newCash3 becomes the
        // second money bar under the scan_water label.
        list1.add(fen2yuan(water?.newCash1 ?: 0).toFloat())
        list1.add(fen2yuan(water?.newCash3 ?: 0).toFloat())
        list1.add(fen2yuan(water?.newCash4 ?: 0).toFloat())
        list1.add(fen2yuan(water?.newCash2 ?: 0).toFloat())

        var list2 = ArrayList<Float>()
        // Volumes use the same 1, 3, 4, 2 order as the money list, so each pair of bars shares one
        // label.
        list2.add(milli2Litre(water?.newVolume1 ?: 0L).toFloat())
        list2.add(milli2Litre(water?.newVolume3 ?: 0L).toFloat())
        list2.add(milli2Litre(water?.newVolume4 ?: 0L).toFloat())
        list2.add(milli2Litre(water?.newVolume2 ?: 0L).toFloat())

        BarCharsUtil.setTwoBarChart(binding.chart, xStrList, list1, list2,
                getString(R.string.consume_money_with_unit), getString(R.string.consume_water_with_unit))
    }

    /**
     * newCash is in fen and is converted by fen2yuan before formatting.
     */
    private fun renderTotal(newCash: Int, neVolume: Long) {
        binding.txtWaterConsumeTotal.text = getString(R.string.money_format, fen2yuan(newCash))

        binding.txtWaterTotal.text = neVolume.volumeStr(mContext)
    }

    companion object {
        fun newInstance(startDate: String?, endDate: String?): WaterStatFragment {
            val args = Bundle()
            // Only non-null dates are stored, so an absent date leaves no key in the arguments.
            startDate?.let { args.putString("startDate", it) }
            endDate?.let { args.putString("endDate", it) }

            val fragment = WaterStatFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
