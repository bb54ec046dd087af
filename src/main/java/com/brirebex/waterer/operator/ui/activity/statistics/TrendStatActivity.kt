/*
 * Shows an income or water-use trend screen with two charts: a line chart of the last seven days
 * and a bar chart of the last seven months. The intent extra type picks which one: 0 means income
 * and anything else means water use. That choice drives the titles, labels, endpoints and the
 * extras sent to StatisticsActivity. initView styles both charts and wires the two view-more
 * links, then initData fires two independent GET requests whose callbacks turn each report list
 * into chart entries indexed 0, 1, 2 and so on. The x-axis formatters map those indexes back to
 * each row's reportDate, through reportDateList for the daily chart and through the captured list
 * for the monthly one.
 */
package com.brirebex.waterer.operator.ui.activity.statistics

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityStatTrendBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.statistics.ReportTrade
import com.brirebex.waterer.operator.model.statistics.ReportWater
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.chart.LineMarkerView
import com.brirebex.waterer.operator.util.NumberUtil
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.millis2DateStr
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.utc8
import java.util.Calendar

/**
 * @Description: 趋势统计
 */
class TrendStatActivity : BaseViewBindingActivity<ActivityStatTrendBinding>() {

    /**
     * Read lazily from the launching intent, so it is evaluated on first use; a missing extra
     * defaults to 0, the income mode.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }//0收入，其他用水
    /**
     * Dates of the daily chart's points in entry order, so the entry at x = i has its date at
     * index i; filled by renderIncome or renderWater and read by the daily x-axis formatter.
     */
    private val reportDateList = arrayListOf<String>()

    override fun getViewBinding() = ActivityStatTrendBinding.inflate(layoutInflater)

    override fun getTitleResId() = if (type == 0) R.string.income_trend else R.string.water_trend

    override fun initView() {

        if (type == 0) {
            binding.txtSevenDay.setText(R.string.last_seven_days_income)
            binding.txtSevenMonth.setText(R.string.last_seven_month_income)
        } else {
            binding.txtSevenDay.setText(R.string.last_seven_days_water)
            binding.txtSevenMonth.setText(R.string.last_seven_month_water)
        }

        // Shared styling is applied before any data arrives; the daily x-axis formatter below is
        // the only per-chart axis setup done here, while the monthly one is set on each render.
        setLineChart(binding.chartSevenDay)
        setLineChart(binding.chartSevenMonth)

        // X 轴显示日期 MM-dd
        binding.chartSevenDay.xAxis.valueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {

                // Entry x values are list indexes, so the float converts straight back to an
                // index, and positions past the loaded dates get an empty label, as does every
                // position while the list is still empty; for example value 3.0 with seven dates
                // returns the fourth date reformatted from yyyy-MM-dd to MM-dd.
                val index = value.toInt()
                if (index >= reportDateList.size) return ""

                val str = reportDateList[index]

                val date = UIUtil.str2Date(str, "yyyy-MM-dd")

                return UIUtil.millisToDataStr(date.time, "MM-dd")
            }

        }

        // 更多
        //txtViewMoreByDay
        binding.txtViewMoreByDay.setOnClickListener {
            val intent = Intent(this, StatisticsActivity::class.java)
            intent.putExtra("dataType", type)
            // queryType 1 here and 3 in the monthly link match the type parameter that the daily
            // and monthly requests send.
            intent.putExtra("queryType", 1)

            // Same window as the daily request, from seven days ago to yesterday with 86400000 ms
            // as one day, but formatted yyyy-MM-dd rather than the request's yyyy/MM/dd.
            val dateS = UIUtil.millisToDataStr(System.currentTimeMillis() - 7 * 86400000L, "yyyy-MM-dd")
            val dateE = UIUtil.millisToDataStr(System.currentTimeMillis() - 1 * 86400000L, "yyyy-MM-dd")

            intent.putExtra("startDate", dateS)
            intent.putExtra("endDate", dateE)

            startActivity(intent)

        }

        // txtViewMoreByMonth
        binding.txtViewMoreByMonth.setOnClickListener {
            val intent = Intent(this, StatisticsActivity::class.java)
            intent.putExtra("dataType", type)
            intent.putExtra("queryType", 3)

            // Steps back to the first day of last month, then six months more, so the range spans
            // seven calendar months ending last month; run on any day of month M, the end is M-1
            // and the start M-7, both as yyyy-MM.
            val c = Calendar.getInstance()
            c.add(Calendar.MONTH, -1)
            c.set(Calendar.DAY_OF_MONTH, 1)
            val dateE = UIUtil.millisToDataStr(c.timeInMillis, "yyyy-MM")
            c.add(Calendar.MONTH, -6)//从上月往前推六个月
            val dateS = UIUtil.millisToDataStr(c.timeInMillis, "yyyy-MM")


            intent.putExtra("startDate", dateS)
            intent.putExtra("endDate", dateE)

            startActivity(intent)
        }

    }

    override fun initData() {

        // Both requests of the chosen kind are sent at once and complete independently, so either
        // chart may fill first.
        if (type == 0) {
            loadDayIncomeReportData()
            loadMonthIncomeReportData()
        } else {
            loadDayWaterReportData()
            loadMonthWaterReportData()
        }

    }

    //////////////////////////////////////////////////////////
    //近七日收入
    //////////////////////////////////////////////////////////

    private fun loadDayIncomeReportData() {

        val map = hashMapOf<String, String>()
        map["type"] = "1"
        map["mode"] = "new"
        // 604800000 ms is seven days and 86400000 ms one day, so the range runs from seven days
        // ago to yesterday and leaves today out.
        map["startDate"] = millis2YMD(System.currentTimeMillis() - 604800000L, "yyyy/MM/dd", false, false)
        map["endDate"] = millis2YMD(System.currentTimeMillis() - 86400000L, "yyyy/MM/dd", false, false)

        // Logs the current time formatted both through utc8 and through millis2DateStr, so the two
        // can be compared.
        Log.d("--------system-utc8-", utc8(System.currentTimeMillis()))
        Log.d("--------system--local-", millis2DateStr(System.currentTimeMillis()))

        val requestCallback = object : RequestCallback<List<ReportTrade>>() {
            override fun onSuccess(statistics: List<ReportTrade>) {
                renderIncome(statistics)
            }

            // The failure path dismisses the loading indicator and shows the response's error
            // message as a toast, leaving the chart as it was.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        }

        HttpManager.getInstance().get("/operator/statistics/report_trade", map, requestCallback)
    }

    //////////////////////////////////////////////////////////
    //近七月收入
    //////////////////////////////////////////////////////////

    private fun loadMonthIncomeReportData() {

        val map = hashMapOf<String, String>()
        // type 3 asks for monthly rows, against 1 for the daily request.
        map["type"] = "3"
        map["mode"] = "new"

        val c = Calendar.getInstance()
        Log.d("-------Calendar-utc8-", utc8(c.timeInMillis))
        Log.d("-------Calendar--local-", millis2DateStr(c.timeInMillis))

        // Setting the day to 1 after moving back a month gives the first of last month whatever
        // today's day is; the further six-month step keeps day 1, so start and end are both month
        // starts seven months apart, inclusive.
        c.add(Calendar.MONTH, -1)
        c.set(Calendar.DAY_OF_MONTH, 1)

        map["endDate"] = millis2YMD(c.timeInMillis, "yyyy/MM/dd", false, false)
        c.add(Calendar.MONTH, -6)
        map["startDate"] = millis2YMD(c.timeInMillis, "yyyy/MM/dd", false, false)


        val requestCallback = object : RequestCallback<List<ReportTrade>>() {
            override fun onSuccess(statistics: List<ReportTrade>) {
                renderMonthIncome(statistics)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        }

        HttpManager.getInstance().get("/operator/statistics/report_trade", map, requestCallback)
    }

    //////////////////////////////////////////////////////////
    //近七日用水
    //////////////////////////////////////////////////////////

    private fun loadDayWaterReportData() {
        // Same parameters and date window as loadDayIncomeReportData; only the endpoint and the
        // row type differ.
        val map = hashMapOf<String, String>()
        map["type"] = "1"
        map["mode"] = "new"
        map["startDate"] = millis2YMD(System.currentTimeMillis() - 604800000L, "yyyy/MM/dd", false, false)
        map["endDate"] = millis2YMD(System.currentTimeMillis() - 86400000L, "yyyy/MM/dd", false, false)

        val requestCallback = object : RequestCallback<List<ReportWater>>() {
            override fun onSuccess(statistics: List<ReportWater>) {
                renderWater(statistics)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        }

        HttpManager.getInstance().get("/operator/statistics/report_water", map, requestCallback)
    }

    //////////////////////////////////////////////////////////
    //近七月用水
    //////////////////////////////////////////////////////////

    private fun loadMonthWaterReportData() {

        // Same month window as loadMonthIncomeReportData, sent to the water endpoint.
        val map = hashMapOf<String, String>()
        map["type"] = "3"
        map["mode"] = "new"

        val c = Calendar.getInstance()

        c.add(Calendar.MONTH, -1)
        c.set(Calendar.DAY_OF_MONTH, 1)
        map["endDate"] = millis2YMD(c.timeInMillis, "yyyy/MM/dd", false, false)
        c.add(Calendar.MONTH, -6)
        map["startDate"] = millis2YMD(c.timeInMillis, "yyyy/MM/dd", false, false)

        val requestCallback = object : RequestCallback<List<ReportWater>>() {
            override fun onSuccess(statistics: List<ReportWater>) {
                renderMonthWater(statistics)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        }

        HttpManager.getInstance().get("/operator/statistics/report_water", map, requestCallback)
    }

    private fun renderIncome(statistics: List<ReportTrade>) {

        // Cleared before refilling so that a repeat call cannot leave the previous run's dates
        // behind at shifted indexes.
        reportDateList.clear()

        val list = arrayListOf<Entry>()

        for (i in statistics.indices) {
            // The non-null assertion throws if fen2yuan returns null for a row; its result
            // supplies both the plotted y value and the entry's data object.
            val fen2yuan = NumberUtil.fen2yuan(statistics[i].newCash)!!
            list.add(Entry(i.toFloat(), fen2yuan.toFloat(), fen2yuan))//data使用string
            reportDateList.add(statistics[i].reportDate)
        }

        setLineDataSet(list, binding.chartSevenDay)
    }

    private fun renderWater(statistics: List<ReportWater>) {

        reportDateList.clear()

        val list = arrayListOf<BarEntry>()

        for (i in statistics.indices) {

            // Volume is divided by 1000 for the y value while the data object holds it truncated
            // to an Int: a newVolume of 2500 plots at 2.5 and carries 2.
            val f = statistics[i].newVolume.toFloat() / 1000
            list.add(BarEntry(i.toFloat(), f, f.toInt()))

            reportDateList.add(statistics[i].reportDate)
        }

        // BarEntry is a subtype of Entry, so these bar entries still feed the daily line chart
        // through setLineDataSet.
        setLineDataSet(list, binding.chartSevenDay)

    }

    /**
     * Takes the common base type so one routine styles both the line chart and the bar chart;
     * dragging and scaling are switched off so the fixed views cannot be panned or zoomed.
     */
    private fun setLineChart(lineChart: BarLineChartBase<*>) {

        lineChart.borderColor = Color.GRAY

        // no description text
        lineChart.description.isEnabled = false

        // no legend
        lineChart.legend.isEnabled = false

        // disable dragging
        lineChart.isDragEnabled = false
        // disable scaling
        lineChart.isScaleEnabled = false

        //marker
        val markerView = LineMarkerView(this, R.layout.view_chart_marker)
        // The marker is tied to this chart before it is installed, so each chart gets its own
        // LineMarkerView instance.
        markerView.setChartView(lineChart)
        lineChart.marker = markerView

        setYAxis(lineChart)
        setXAxis(lineChart)


    }

    private fun setXAxis(lineChart: BarLineChartBase<*>) {

        val xAxis = lineChart.xAxis
        xAxis.textSize = 12f//12
        xAxis.yOffset = 1f//1
        xAxis.textColor = ContextCompat.getColor(this, R.color.black_34)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)

        // Edge-label clipping avoidance is applied only to the line chart; the bar chart's x-axis
        // skips it.
        if (lineChart is LineChart) {
            xAxis.setAvoidFirstLastClipping(true)
        }

        // Granularity 2 keeps neighbouring axis labels at least two index steps apart, so labels
        // fall no closer than every other point.
        xAxis.granularity = 2f
    }

    private fun setYAxis(lineChart: BarLineChartBase<*>) {

        // disable right axis
        lineChart.axisRight.isEnabled = false

        // Forcing exactly four labels with a fixed 0 minimum spreads them evenly from zero to the
        // top of the axis, whatever the values are.
        val axisLeft = lineChart.axisLeft
        axisLeft.textSize = 14f
        axisLeft.textColor = ContextCompat.getColor(this, R.color.black_34)
        //固定 4 个标签
        axisLeft.setLabelCount(4, true)
        //最小值从 0 开始
        axisLeft.axisMinimum = 0f

    }

    /**
     * Wraps the entries in one unlabeled linear data set drawn in the primary color without point
     * circles or value text, replaces the chart's data and redraws it.
     */
    private fun setLineDataSet(entries: List<Entry>, lineChart: BarLineChartBase<LineData>) {
        val lineDataSet = LineDataSet(entries, null)
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.color = ContextCompat.getColor(this, R.color.colorPrimary)
        lineDataSet.circleColor = ContextCompat.getColor(this, R.color.colorPrimary)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)

        val lineData = LineData(lineDataSet)
        lineChart.data = lineData
        lineChart.invalidate()
    }

    //////////////////////////
    //月 - 收入、用水 公共
    //////////////////////////

    private fun renderMonthIncome(statistics: List<ReportTrade>) {
        val list = arrayListOf<BarEntry>()


        for (i in statistics.indices) {
            val fen2yuan = NumberUtil.fen2yuan(statistics[i].newCash)!!
            list.add(BarEntry(i.toFloat(), fen2yuan.toFloat(), fen2yuan))//data使用string
        }

        // The formatter captures this render's statistics list rather than reportDateList, so the
        // monthly labels stay independent of the daily chart; index n maps to row n's reportDate,
        // parsed and re-emitted as yyyy-MM, and indexes past the end give an empty label.
        binding.chartSevenMonth.xAxis.valueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {

                val index = value.toInt()
                if (index >= statistics.size) return ""

                val str = statistics[index].reportDate
                val date = UIUtil.str2Date(str, "yyyy-MM")

                return UIUtil.millisToDataStr(date.time, "yyyy-MM")
            }
        }


        setBarData(list, binding.chartSevenMonth)
    }

    private fun renderMonthWater(statistics: List<ReportWater>) {

        val list = arrayListOf<BarEntry>()


        for (i in statistics.indices) {
            // Same scaling as the daily water chart: y is newVolume / 1000 and the data object is
            // the truncated Int.
            val volume = statistics[i].newVolume.toFloat() / 1000
            list.add(BarEntry(i.toFloat(), volume, volume.toInt()))
        }

        binding.chartSevenMonth.xAxis.valueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {

                val index = value.toInt()
                if (index >= statistics.size) return ""

                val str = statistics[index].reportDate
                val date = UIUtil.str2Date(str, "yyyy-MM")

                return UIUtil.millisToDataStr(date.time, "yyyy-MM")
            }

        }

        setBarData(list, binding.chartSevenMonth)
    }

    /**
     * Builds one unlabeled bar data set in the primary color with value text off, sets it on the
     * bar chart and redraws; the local variables carry line names but hold bar types.
     */
    private fun setBarData(entries: List<BarEntry>, barChart: BarChart) {

        val lineDataSet = BarDataSet(entries, null)
        lineDataSet.color = ContextCompat.getColor(this, R.color.colorPrimary)
        lineDataSet.setDrawValues(false)

        val lineData = BarData(lineDataSet)
        barChart.data = lineData
        barChart.invalidate()
    }
}
