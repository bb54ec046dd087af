/*
 * Configures MPAndroidChart bar charts that show one or two series of float values against a list
 * of x-axis label strings. Each public entry point first applies the shared styling, then sets the
 * left-axis range from the data, then fills the chart's BarData, and finally sets a minimum
 * horizontal zoom so long series can be scrolled. All state lives in the passed BarChart: if it
 * already holds datasets, they are refilled in place instead of rebuilt, so settings made only at
 * creation stay from the first build. A nested XAxisRenderer subclass draws labels containing
 * newlines as stacked lines.
 */
package com.brirebex.waterer.operator.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import java.util.Collections

object BarCharsUtil {

    private const val AXIS_TEXT_SIZE = 13F
    private const val AXIS_TEXT_COLOR = Color.GRAY


    /**
     * Sets only appearance and interaction, never data; both public methods call it first, so the
     * axis bounds and label counts they set afterwards take precedence.
     */
    private fun setBarChartStyle(
        barChart: BarChart,

        ) {
        // 图例设置
        val legend = barChart.legend
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.form = Legend.LegendForm.SQUARE
        legend.textSize = AXIS_TEXT_SIZE
        legend.textColor = AXIS_TEXT_COLOR

        // 描述设置
        barChart.description.isEnabled = false

        barChart.extraBottomOffset = 5f
        barChart.extraTopOffset = 20f

        barChart.extraLeftOffset = 10f


        // 设置不双指可缩放
        barChart.setPinchZoom(false)
        //取消双指缩放Y轴
        barChart.setScaleYEnabled(false)
        barChart.setNoDataText("无数据")

        // 隐藏右边 的坐标轴
        val yAxisRight = barChart.axisRight
        yAxisRight.isEnabled = false

        // 设置动画
        barChart.animateX(500)


        // 得到X轴
        val xAxis = barChart.xAxis
        // 设置x轴的位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 不显示网格线
        xAxis.setDrawGridLines(false)
        //设置是否显示X轴上的刻度值
        xAxis.setDrawLabels(true)
        // Steps of 1 keep x labels on whole numbers, matching entries placed at x = list index, so
        // IndexAxisValueFormatter maps label i to entry i.
        xAxis.granularity = 1f
        // 设置文字大小
        xAxis.setTextSize(AXIS_TEXT_SIZE)
        xAxis.setAxisLineColor(Color.GRAY)
        xAxis.setTextColor(AXIS_TEXT_COLOR)


        val yAxisLeft = barChart.axisLeft
        // 设置纵坐标
        yAxisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // 设置网格线为虚线效果
        yAxisLeft.enableGridDashedLine(1f, 1f, 1f)
        yAxisLeft.gridColor = Color.argb(255, 237, 242, 253)
        // Leaves 12 percent headroom above the tallest bar when the axis maximum is auto-computed.
        yAxisLeft.spaceTop = 12f
        yAxisLeft.setAxisLineColor(AXIS_TEXT_COLOR)
        yAxisLeft.textColor = AXIS_TEXT_COLOR
        //左面Y坐标轴的标签字体大小
        yAxisLeft.textSize = AXIS_TEXT_SIZE
    }


    /**
     * 创建一条数据的柱状图
     *
     * @param barChart
     * @param xAxisValueList
     * @param yAxisValue1
     * @param title
     */
    fun setOneBarChart(
        context: Context, barChart: BarChart, xAxisValueList: List<String>,
        yAxisValue1: List<Float>,

        title: String,
        yMaxValue: Int = 6
    ) {

        setBarChartStyle(barChart)
        val xAxis = barChart.xAxis

        xAxis.labelCount = xAxisValueList.size

        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValueList)

        val yAxisLeft = barChart.axisLeft

        // yAxisValue1 must be non-empty, because Collections.max throws on an empty collection.
        // When the largest value is 0, e.g. [0, 0, 0], a fixed 0..10 axis with 2 labels is used.
        // Otherwise bounds are reset to automatic, which matters when the same chart had the fixed
        // range from an earlier call.
        if (Collections.max(yAxisValue1) == 0f) {
            yAxisLeft.axisMinimum = 0f

            yAxisLeft.axisMaximum = 10f
            yAxisLeft.setLabelCount(2, false)
        } else {
            yAxisLeft.resetAxisMinimum()
            yAxisLeft.resetAxisMaximum()
            yAxisLeft.setLabelCount(6, false)
        }

        val yVals1 = ArrayList<BarEntry>()

        // Each value's x position is its index, so bar i lines up with label i of xAxisValueList.
        for (i in yAxisValue1.indices) {
            yVals1.add(BarEntry(i.toFloat(), yAxisValue1[i]))
        }

        val set1: BarDataSet

        // When the chart already has data, dataset 0 gets the new entries and keeps its title,
        // formatter and bar width from the first build. notifyDataChanged recomputes the data
        // bounds.
        if (barChart.data != null && (barChart.data as BarData).dataSetCount > 0) {
            set1 = (barChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set1.values = yVals1

            (barChart.data as BarData).notifyDataChanged()
        } else {
            set1 = BarDataSet(yVals1, title)

            set1.setDrawIcons(false)
            set1.isHighlightEnabled = false

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)

            // Prints the raw float, so 3 shows as "3.0".
            data.setValueFormatter(object : ValueFormatter() {

                override fun getFormattedValue(value: Float): String {
                    return "$value"
                }

            })


            data.setValueTextColor(AXIS_TEXT_COLOR)
            data.setValueTextSize(10f)
            // Bar width is a fraction of one x unit and grows with bar count. For example, 3 bars
            // are 0.35 wide, and 5 or more are 0.55.
            when (yAxisValue1.size) {
                1 -> data.barWidth = 0.15f
                2 -> data.barWidth = 0.25f
                3 -> data.barWidth = 0.35f
                4 -> data.barWidth = 0.45f
                else -> data.barWidth = 0.55f
            }
            barChart.data = data
        }

        // Colors are applied after both branches, so they are set on every call, including reuse.
        set1.setGradientColor(
            Color.rgb(
                24, 152, 236
            ), Color.rgb(104, 204, 255)
        )
        set1.color = Color.rgb(24, 152, 236)


        val minY = 1F

        // Up to 9 bars fit unzoomed. For 12 bars the minimum X scale is 0.11 * 3 + 1 = 1.33, so
        // the chart opens zoomed in and scrolls. Y stays at scale 1.
        barChart.setScaleMinima(
            if (yAxisValue1.size <= 9) {
                1F
            } else {
                0.11F * (yAxisValue1.size - 9) + 1F
            }, minY
        )
        // Recomputes layout from the changed data before redrawing; invalidate alone would not
        // refresh the cached bounds.
        barChart.notifyDataSetChanged()
        barChart.invalidate()

    }

    /**
     * Both value lists must be non-empty for min and max. yAxisValue2 must be at least as long as
     * yAxisValue1, since the data builder indexes both by yAxisValue1's indices.
     */
    fun setTwoBarChart(
        barChart: BarChart, xAxisValueList: List<String>,
        yAxisValue1: List<Float>,
        yAxisValue2: List<Float>,
        barTitle1: String,
        barTitle2: String
    ) {
        setBarChartStyle(barChart)

        val xAxis = barChart.xAxis
        xAxis.labelCount = xAxisValueList.size
        // Centering is needed because groupBars shifts each group to span its own slot, so labels
        // belong at slot centers rather than at integer x.
        xAxis.setCenterAxisLabels(true)
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValueList)

        val yAxisLeft = barChart.axisLeft

        var minVal1 = Collections.min(yAxisValue1)
        var minVal2 = Collections.min(yAxisValue2)

        val maxVal1 = Collections.max(yAxisValue1)
        val maxVal2 = Collections.max(yAxisValue2)

        // The axis runs from 10 percent of the smaller minimum to 110 percent of the larger
        // maximum. For example, mins 5 and 8 give 0.5, and maxima 20 and 30 give 33.
        val yAxisMin = (if (minVal1 < minVal2) minVal1 else minVal2).times(0.10).toFloat()
        //通过动态获取最大值避免双柱形图时过长
        val yAxisMax = (if (maxVal1 > maxVal2) maxVal1 else maxVal2).times(1.10).toFloat()

        yAxisLeft.axisMaximum = yAxisMax
        yAxisLeft.axisMinimum = yAxisMin


        // If the larger maximum is 0, the range computed above is replaced by a fixed 0..10 range
        // with 2 labels.
        if (yAxisMax == 0f) {
            yAxisLeft.axisMinimum = 0f

            yAxisLeft.axisMaximum = 10f
            yAxisLeft.setLabelCount(2, false)
        } else {
            yAxisLeft.setLabelCount(6, false)
        }

        setTwoBarChartData(
            barChart, xAxisValueList, yAxisValue1,
            yAxisValue2, barTitle1, barTitle2
        )


        barChart.invalidate()
    }

    private fun setTwoBarChartData(
        barChart: BarChart, xAxisValue: List<String>,
        yAxisValue1: List<Float>,
        yAxisValue2: List<Float>,
        barTitle1: String,
        barTitle2: String
    ) {
        val yVals1 = ArrayList<BarEntry>()
        val yVals2 = ArrayList<BarEntry>()
        val barSpace = 0.02f
        var barWidth: Float
        var groupSpace: Float

        for (i in yAxisValue1.indices) {
            yVals1.add(BarEntry(i.toFloat(), yAxisValue1[i]))
            yVals2.add(BarEntry(i.toFloat(), yAxisValue2[i]))
        }
        val set1: BarDataSet
        val set2: BarDataSet
        // Reuse assumes datasets 0 and 1 exist and uses fixed spacing. With bar width 0.24, the
        // group width is 2 * (0.24 + 0.02) + 0.5 = 1.02 for any label count.
        if (barChart.data != null && (barChart.data as BarData).dataSetCount > 0) {

            set1 = (barChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set2 = (barChart.data as BarData).getDataSetByIndex(1) as BarDataSet
            set1.values = yVals1
            set2.values = yVals2

            groupSpace = 0.5f
            barWidth = 0.24f

        } else {
            set1 = BarDataSet(yVals1, barTitle1)
            set2 = BarDataSet(yVals2, barTitle2)

            set1.setDrawValues(true)
            set2.setDrawValues(true)

            set1.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toString()
                }
            }
            set2.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toString()
                }
            }
            set1.isHighlightEnabled = false
            set2.isHighlightEnabled = false

            set1.setGradientColor(
                Color.rgb(
                    0, 196, 98
                ), Color.rgb(66, 226, 146)
            )
            set2.setGradientColor(
                Color.rgb(
                    24, 152, 236
                ), Color.rgb(104, 204, 255)
            )
            set1.color = Color.rgb(
                0, 196, 98
            )
            set2.color = Color.rgb(
                24, 152, 236
            )
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            dataSets.add(set2)

            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.setValueTextColor(AXIS_TEXT_COLOR)

            // Spacing on first build depends on label count. For example, 3 labels give 2 * (0.27
            // + 0.02) + 0.42 = 1.0, and 1 label gives 2 * (0.03 + 0.02) + 0.92 = 1.02.
            when (xAxisValue.size) {
                1 -> {
                    groupSpace = 0.9200000f
                    barWidth = 0.03f
                }
                2 -> {
                    groupSpace = 0.8800000f
                    barWidth = 0.05f
                }
                3 -> {
                    groupSpace = 0.420000f
                    barWidth = 0.27f
                }
                4 -> {
                    groupSpace = 0.2600000f
                    barWidth = 0.35f
                }
                else -> {
                    groupSpace = 0.7600000f
                    barWidth = 0.11f
                }
            }
            data.setBarWidth(0.24f)

            barChart.data = data

        }
        // The chosen width is applied here, after both branches, because getGroupWidth below and
        // groupBars both read the current bar width.
        barChart.getBarData().setBarWidth(barWidth)

        // The x range spans exactly one group width per label. For example, 5 labels on reuse give
        // 1.02 * 5 = 5.1.
        barChart.getXAxis().setAxisMinimum(0f)
        barChart.getXAxis()
                .setAxisMaximum(
                    0 +
                            barChart.getBarData().getGroupWidth(
                                    groupSpace, barSpace
                            ) * xAxisValue.size
                )

        // Starting at x = 0, group i occupies [i * groupWidth, (i + 1) * groupWidth], which
        // matches the axis maximum set above.
        barChart.groupBars(0f, groupSpace, barSpace)




        val minY = 1F

        // Up to 4 groups fit unzoomed. For 7 groups the minimum X scale is 0.17 * 3 + 1 = 1.51.
        barChart.setScaleMinima(
            if (xAxisValue.size <= 4) {
                1F
            } else {
                0.17F * (xAxisValue.size - 4) + 1F
            }, minY
        )
    }


    /**
     * Splits each formatted x label on newlines and draws the parts as separate lines; a label
     * without a newline is drawn once, unchanged.
     */
    class CustomXAxisRenderer(
        viewPortHandler: ViewPortHandler?, xAxis: XAxis?,
        trans: Transformer?
    ) :
        XAxisRenderer(viewPortHandler, xAxis, trans) {
        override fun drawLabel(
            c: Canvas,
            formattedLabel: String,
            x: Float,
            y: Float,
            anchor: MPPointF,
            angleDegrees: Float
        ) {
            /**
             * formattedLabel传过来的value有可能不符合要求,需要自己处理为我这里的（上\n下标）样式
             * 比如yearValues里面是    2007   2008
             * 需要自己先   分割   value.split(" ")
             * 再   拼接  "标准格式"  即上\n下标
             */
            //formattedLabel这里"标准格式"类似 1\n2 (上\n下标)
            val splitPosition = formattedLabel.split("\n").toTypedArray()
            // Line i is drawn i text-heights below y with no extra leading. For "1\n2", "2" sits
            // one paint text size below "1", with the same anchor and angle.
            val len = splitPosition.size
            for (i in 0 until len) {
                //formattedLabel拿到了会自动分割绘制,根据竖坐标的变化求出,行间距,计算出y位置
                val moveY = i * mAxisLabelPaint.textSize
                Utils.drawXAxisValue(
                    c, splitPosition[i], x, y + moveY, mAxisLabelPaint, anchor,
                    angleDegrees
                )
            }
        }
    }
}
