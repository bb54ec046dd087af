/*
 * Shows a bar chart of either income or water statistics over a chosen date range, by day or by
 * month, with both modes taken from intent extras. initView fills the start and end labels from
 * the intent, sets up the chart axes and marker, wires the pickers and the query button, then
 * loads once. Each later query reads the label text back, checks it in checkInput, turns it into
 * request parameters in buildParams, and fetches a trade or water report depending on dataType.
 * The reply list becomes bars indexed 0..n-1, and a formatter maps each index back to that item's
 * reportDate. The two date labels are the only state shared by the pickers, the validation and the
 * request.
 */
package com.brirebex.waterer.operator.ui.activity.statistics

import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityStatisticsBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.record.HistoryMonth
import com.brirebex.waterer.operator.model.statistics.ReportTrade
import com.brirebex.waterer.operator.model.statistics.ReportWater
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.ui.widget.chart.BarMakerView
import com.brirebex.waterer.operator.util.Tools
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import java.util.Calendar
import java.util.HashMap

/**
 * 营业统计
 *
 */

class StatisticsActivity : BaseViewBindingActivity<ActivityStatisticsBinding>() {

    /**
     * Only these values are named; any dataType other than DATA_TYPE_INCOME takes the water path
     * everywhere, and queryType is also sent as the "type" request parameter.
     */
    companion object {
        private const val DATA_TYPE_INCOME = 0

        private const val QUERY_TYPE_DAY = 1
        private const val QUERY_TYPE_MONTH = 3
    }

    /**
     * Read lazily on first access, so the intent must carry the extra before the title or view is
     * built; defaults to income when it is absent.
     */
    private val dataType by lazy {
        intent.getIntExtra("dataType", DATA_TYPE_INCOME)
    }

    private val queryType by lazy {
        intent.getIntExtra("queryType", QUERY_TYPE_DAY)
    }


    /**
     * Per-item Y scale used by scaleNum, so 15 items give 15 * 2/15 = 2.
     */
    private val scalePercent = 2f / 15f //每个数据项对应的缩放比例

    override fun getViewBinding(): ActivityStatisticsBinding =
        ActivityStatisticsBinding.inflate(layoutInflater)

    /**
     * The title is picked by dataType first, then queryType; any non-day queryType gets a month
     * title.
     */
    override fun getTitleResId(): Int {
        return when (dataType) {
            DATA_TYPE_INCOME -> {
                if (queryType == QUERY_TYPE_DAY)
                    R.string.income_daliy_report
                else
                    R.string.income_month_report
            }
            else -> {
                if (queryType == QUERY_TYPE_DAY)
                    R.string.water_daliy_report
                else
                    R.string.water_month_report
            }
        }
    }

    override fun initView() {
        // Shown unparsed; checkInput and buildParams later parse this label text with "yyyy-MM" or
        // "yyyy-MM-dd", so the extras must use the matching layout.
        val startDate = intent.getStringExtra("startDate")
        val endDate = intent.getStringExtra("endDate")

        binding.txtStartDate.text = startDate
        binding.txtEndDate.text = endDate

        // For income, the unit label is shown only when Tools.isChinese() is true; for water, the
        // litre unit text is set without touching visibility.
        if (dataType == DATA_TYPE_INCOME) {
            if (!Tools.isChinese()) {
                binding.txtUnit.visibility = View.GONE
            } else {
                binding.txtUnit.visibility = View.VISIBLE
                binding.txtUnit.text = "${getString(R.string.unit_colon)}${getString(R.string.unit_of_money)}"
            }
        } else {
            binding.txtUnit.text = "${getString(R.string.unit_colon)}${getString(R.string.unit_of_litre)}"
        }

        // The chart is configured before loadData, so axes and marker exist when a reply renders;
        // this first load does not go through checkInput.
        setChart(binding.barChart)

        setListener()

        loadData()

    }

    private fun setListener() {
        binding.txtStartDate.setOnClickListener {
            // Day mode passes now minus 86,400,000 ms (one day) as the picker's max date; month
            // mode uses the month list instead.
            if (queryType == QUERY_TYPE_DAY) {
                showTimerPicker(binding.txtStartDate, System.currentTimeMillis() - 86_400_000L)
            } else {
                showMonthSelect(binding.txtStartDate)
            }
        }

        binding.txtEndDate.setOnClickListener {
            if (queryType == QUERY_TYPE_DAY) {
                showTimerPicker(binding.txtEndDate, System.currentTimeMillis() - 86_400_000L)
            } else {
                showMonthSelect(binding.txtEndDate)
            }
        }

        binding.txtQuery.setOnClickListener {
            // Only a range that passes checkInput is queried; a rejected one shows a toast and
            // keeps the old chart.
            if (checkInput()) {
                loadData()
            }
        }
    }

    private fun checkInput(): Boolean {
        val strStartDate = binding.txtStartDate.text.toString()
        val strEndDate = binding.txtEndDate.text.toString()
        val dateFormatPattern = if (queryType == QUERY_TYPE_MONTH)
            "yyyy-MM"
        else "yyyy-MM-dd"
        val startDate = UIUtil.localStr2Date(strStartDate, dateFormatPattern).time
        val endDate = UIUtil.localStr2Date(strEndDate, dateFormatPattern).time
        // Equal start and end pass; only a start strictly after the end is rejected.
        if (startDate > endDate) {
            UIUtil.showToast(this, R.string.start_time_will_before_end_time)
            return false
        }
        // The limit is strict, so a span of exactly 31 days (2,678,400,000 ms) passes and 32 days
        // fails.
        if (queryType == QUERY_TYPE_DAY) {
            val maxTimeSpan = 86_400_000L * 31
            if (endDate - startDate > maxTimeSpan) {
                UIUtil.showToast(getString(R.string.record_query_time_max_range_hint, 31))
                return false
            }
        }
        // Start plus 12 months is compared with the end, so an end exactly 12 months later passes
        // and 13 months later fails.
        if (queryType == QUERY_TYPE_MONTH) {
            val startMonth: Calendar = Calendar.getInstance()
            startMonth.timeInMillis = startDate
            startMonth.add(Calendar.MONTH, 12)

            val endMonth: Calendar = Calendar.getInstance()
            endMonth.timeInMillis = endDate

            if (startMonth.timeInMillis < endMonth.timeInMillis) {
                UIUtil.showToast(this, R.string.statistics_max_month_range)
                return false
            }
        }
        return true
    }


    /**
     * Takes the base chart type so it works for bar or line charts; drag and scale are off, so the
     * view cannot be moved by touch.
     */
    private fun setChart(lineChart: BarLineChartBase<*>) {
        lineChart.setBorderColor(Color.GRAY)
        lineChart.description.isEnabled = false

        lineChart.legend.isEnabled = false
        lineChart.setDragEnabled(false)
        lineChart.setScaleEnabled(false)
        val marker = BarMakerView(this, R.layout.view_chart_marker)
        marker.setChartView(lineChart)
        lineChart.marker = marker

        setYAxis(lineChart)
        setXAxis(lineChart)
    }

    private fun setXAxis(lineChart: BarLineChartBase<*>) {
        // 设置X轴的属性
        val x = lineChart.xAxis
        x.textSize = 14f
        x.textColor = ContextCompat.getColor(this, R.color.black_34)
        x.position = XAxis.XAxisPosition.BOTTOM
        x.setDrawGridLines(false)
        // Edge-label clipping avoidance applies only to line charts; the bar chart here skips it.
        if (lineChart is LineChart) {
            x.setAvoidFirstLastClipping(true)
        }
        // With x equal to the list index, a granularity of 2 keeps axis labels at least two
        // indexes apart, so bars may go unlabelled.
        x.granularity = 2f
    }

    private fun setYAxis(lineChart: BarLineChartBase<*>) {
        //设置Y轴的属性
        val y = lineChart.axisRight
        //隐藏右侧Y轴
        y.isEnabled = false
        // The left axis starts at 0 so every bar grows from the baseline, with four label steps
        // drawn inside the chart.
        val l = lineChart.axisLeft
        l.textSize = 14f
        l.textColor = ContextCompat.getColor(this, R.color.black_34)
        //设置Y轴分几个段
        l.setLabelCount(4)
        //刻度显示在图表内侧
        l.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        //设置y轴显示的最小值
        l.axisMinimum = 0f
    }

    /**
     * The picker is seeded from the label's current text, and a confirm writes the chosen date
     * back into that label, which the next query reads; cancel changes nothing.
     */
    private fun showTimerPicker(txtDate: TextView, maxDate: Long? = null) {
        val currentTime: Calendar = Calendar.getInstance()
        currentTime.timeInMillis = UIUtil.localStr2Date(txtDate.text.toString(), "yyyy-MM-dd").time
        val dialog = TimePickerDialog(this).apply {
            showDatePickerDialog()
            maxDate?.let {
                setMaxDate(it)
            }
            setCurrentTime(currentTime)
        }
        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                txtDate.text = millis2YMD(dialog.selectedDateTime)
            }

            override fun negativeListener() {}
        })
    }

    /**
     * 显示月份选择框
     */
    private fun showMonthSelect(txtDate: TextView) {
        // Builds the month list newest first, from the current month back one month at a time
        // while still after the fixed earliest month parsed below.
        val historyMonthList: MutableList<HistoryMonth> = mutableListOf()
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        endDate.time = UIUtil.str2Date("2018-01", "yyyy-MM")
        while (startDate.timeInMillis > endDate.timeInMillis) {
            historyMonthList.add(HistoryMonth(startDate.timeInMillis))
            startDate.add(Calendar.MONTH, -1)
        }

        //条件选择器
        val pvOptions: OptionsPickerView<HistoryMonth> = OptionsPickerBuilder(this) { options1: Int, _, _, _ ->
            //返回的分别是三个级别的选中位置
            txtDate.text = historyMonthList[options1].getPickerViewText()
        }.setTitleText(getString(R.string.select_time))
            .build()

        //设置选择的三级单位
        pvOptions.setNPicker(historyMonthList, null, null)
        //显示选择器
        pvOptions.show()
    }

    /**
     * Left empty because the first load already runs from initView.
     */
    override fun initData() {

    }

    private fun loadData() {
        if (dataType == DATA_TYPE_INCOME) {
            loadTradeReport()
        } else {
            loadWaterReport()
        }
    }

    private fun loadTradeReport() {
        // On success the list goes straight to rendering; on failure the loading state is
        // dismissed and the server's errorMsg is shown.
        HttpManager.getInstance().get("/operator/statistics/report_trade", buildParams(), object : RequestCallback<List<ReportTrade>>() {
            override fun onSuccess(statistics: List<ReportTrade>) {
                renderMonthIncome(statistics)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun loadWaterReport() {
        HttpManager.getInstance().get("/operator/statistics/report_water", buildParams(), object : RequestCallback<List<ReportWater>>() {
            override fun onSuccess(statistics: List<ReportWater>) {
                renderMonthWater(statistics)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Each label is parsed with the pattern that fits queryType, then re-sent as "yyyy/MM/dd",
     * along with "type" from queryType and a fixed "mode" of "new".
     */
    private fun buildParams(): Map<String, String> {
        val map = HashMap<String, String>()
        map["type"] = queryType.toString()
        map["mode"] = "new"
        val strStartDate = binding.txtStartDate.text.toString()
        val strEndDate = binding.txtEndDate.text.toString()
        val dateFormatPattern = if (queryType == QUERY_TYPE_MONTH)
            "yyyy-MM"
        else "yyyy-MM-dd"
        val startDate = UIUtil.localStr2Date(strStartDate, dateFormatPattern).time
        val endDate = UIUtil.localStr2Date(strEndDate, dateFormatPattern).time
        map["startDate"] = millis2YMD(startDate, "yyyy/MM/dd", false, false)
        map["endDate"] = millis2YMD(endDate, "yyyy/MM/dd", false, false)
        return map
    }

    private fun renderMonthIncome(statistics: List<ReportTrade>) {
        val values: MutableList<BarEntry> = mutableListOf()
        for (i in statistics.indices) {
            // x is the list index and y is newCash after fen2yuan; the converted value is also
            // stored as the entry's data for the marker.
            val byCash = statistics[i].newCash.fen2yuan()
            values.add(BarEntry(i.toFloat(), byCash.toFloat(), byCash))
        }
        // Maps an axis value back to its item by truncating it to an index; indexes past the end
        // of the list give an empty label. Day mode uses millis2YMD's default layout, and month
        // mode uses "yyyyMM".
        binding.barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index >= statistics.size)
                    return ""
                val reportDate = statistics[index].reportDate
                return if (queryType == QUERY_TYPE_DAY) {
                    millis2YMD(UIUtil.str2Date(reportDate, "yyyy-MM-dd").time)
                } else {
                    millis2YMD(UIUtil.str2Date(reportDate, "yyyy-MM").time, "yyyyMM")
                }
            }
        }

        setBarData(values, binding.barChart)
    }

    private fun renderMonthWater(statistics: List<ReportWater>) {
        val values: MutableList<BarEntry> = mutableListOf()
        for (i in statistics.indices) {
            // newVolume is divided by 1000, so 2500 becomes a bar of 2.5; the entry data keeps the
            // truncated whole part, 2.
            val byCash = statistics[i].newVolume / 1_000f
            values.add(BarEntry(i.toFloat(), byCash, byCash.toInt()))
        }
        // Same index-to-date mapping as the income chart, bound to this water list.
        binding.barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index >= statistics.size)
                    return ""
                val reportDate = statistics[index].reportDate
                return if (queryType == QUERY_TYPE_DAY) {
                    millis2YMD(UIUtil.str2Date(reportDate, "yyyy-MM-dd").time)
                } else {
                    millis2YMD(UIUtil.str2Date(reportDate, "yyyy-MM").time, "yyyyMM")
                }
            }
        }
        setBarData(values, binding.barChart)
    }


    /**
     * The data set has no label and draws no value text; invalidate is needed so the chart redraws
     * with the new data.
     */
    private fun setBarData(
        entries: List<BarEntry>,
        barChart: BarChart
    ) {
        //将数据转换成BarDataSet
        val barDataSet = BarDataSet(entries, null)
        //设置显示的样式，这里设置颜色的样式
        barDataSet.color = ContextCompat.getColor(this, R.color.colorPrimary)
        barDataSet.setDrawValues(false)
        barDataSet.valueTextSize = 12f
        //创建一个数据集,并给它一个类型
        val barData = BarData(barDataSet)
        //为图表设置数据
        barChart.data = barData
        //刷新图表
        barChart.invalidate()
    }


    /**
     * Enlarges the viewport vertically in proportion to the item count; 30 items give a Y scale of
     * 30 * 2/15 = 4, while X stays at 1.
     */
    private fun setChartData(count: Int) {
        //按数据个数缩放图表
        val matrix = Matrix()
        val scaleX = 1f // x轴不变
        val scaleY = scaleNum(count)// y轴按比例放大
        // 矩阵缩放
        matrix.postScale(scaleX, scaleY)
        // refresh applies the matrix to the chart's viewport without invalidating; the redraw
        // comes from the one-second X animation that follows.
        binding.barChart.viewPortHandler.refresh(matrix, binding.barChart, false)
        // x轴
        binding.barChart.animateX(1000)
    }

    private fun scaleNum(xCount: Int) = xCount * scalePercent
}
