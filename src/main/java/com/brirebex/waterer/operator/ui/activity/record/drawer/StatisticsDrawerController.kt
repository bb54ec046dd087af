/*
 * Builds the statistics-record filter drawer, which picks dates only, to the day, and offers no
 * unlimited range. setView hides the unrelated sections and shows a grid of quick ranges:
 * yesterday, last week, last month and the last seven days. It also fills in a default range that
 * ends today and starts 180 days earlier. Tapping a quick range records it in selectedPosition,
 * and setStartAndEndDate then writes the matching dates straight into the start and end texts.
 * renderTxtTime and reset clear the quick-range choice, so dates rendered any other way drop its
 * highlight.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.adapter.RecordFilterAdapter
import com.brirebex.waterer.operator.util.UIUtil

import java.util.Calendar

/**
 * 统计记录 筛选
 */
class StatisticsDrawerController(activity: Activity) : RecordDrawerController(activity, RecordDrawerController.TYPE_STATISTICS) {

    private lateinit var rvOtherTimeType: RecyclerView
    private lateinit var otherTimeAdapter: RecordFilterAdapter
    /**
     * Holds the index of the chosen quick range, or -1 when none is chosen. The value -1 is both
     * the starting value and the value reset restores.
     */
    private var selectedPosition = -1

    /**
     * Kotlin runs this block after the superclass constructor, so these assignments replace
     * whatever the base class set there.
     */
    init {
        timePickerHourAndMinEnable = false
        dateFormat = "yyyy/MM/dd"
        supportUnlimitedDate = false
    }

    override fun setView() {
        hideWaterCount()
        hideWaterType()
        hideIncomeType()
        hideScopeQuery()

        txtTimeDesc.setText(R.string.start_end_time)

        rvOtherTimeType = activity.findViewById(R.id.rvOtherTime)
        activity.findViewById<LinearLayout>(R.id.linOtherTime).visibility = View.VISIBLE

        initOtherTime()

        // The end is today and the start is 180 days back, which spans 181 calendar days including
        // today. Only the date part is formatted, so the clock values set here do not show.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd")
        calendar.add(Calendar.DATE, -180)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startDate = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd")

        initTime(startDate, endDate)
    }

    private fun initOtherTime() {
        val list = mutableListOf<Pair<Int, String>>()
        var pair = Pair.create(0, activity.getString(R.string.yesterday))
        list.add(pair)
        pair = Pair.create(1, activity.getString(R.string.last_week))
        list.add(pair)
        pair = Pair.create(2, activity.getString(R.string.last_month))
        list.add(pair)
        pair = Pair.create(3, activity.getString(R.string.last_seven_day))
        list.add(pair)

        otherTimeAdapter = RecordFilterAdapter(list)

        // With three columns, the four quick ranges wrap onto two rows.
        rvOtherTimeType.layoutManager = GridLayoutManager(activity, 3)
        rvOtherTimeType.adapter = otherTimeAdapter
        // The check is posted so that it runs after the RecyclerView has created its item views.
        rvOtherTimeType.post { setRvItemChecked(rvOtherTimeType, selectedPosition, true) }
        otherTimeAdapter.setOnItemChildClickListener { _, view, position ->
            if (selectedPosition == position) {
                return@setOnItemChildClickListener
            }

            clearMonthSelect()

            // The old item is unchecked before the tapped one is checked, so at most one radio
            // button stays on.
            setRvItemChecked(rvOtherTimeType, selectedPosition, false)

            val radioButton = view.findViewById<RadioButton>(R.id.radioButton)
            radioButton.isChecked = true

            selectedPosition = position
            setStartAndEndDate()
        }
    }


    /**
     * Seconds and milliseconds keep their current values, but dateFormat, set to "yyyy/MM/dd" in
     * init, drops everything finer than a day. The texts are set directly rather than through
     * renderTxtTime, so the quick-range highlight is kept.
     */
    private fun setStartAndEndDate() {
        if (selectedPosition < 0) {
            Log.d("Drawerlayout", "postion=$selectedPosition; startDate=${txtStartDate.isShown.not()}; endDate=${txtEndDate.isShown.not()}")
            return
        }

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)

        var startTime = 0L
        var endTime = 0L
        when (selectedPosition) {
            0 -> {
                // Both the start and the end fall on yesterday's date, at 00:00 and 23:59.
                calendar.add(Calendar.DATE, -1)
                startTime = calendar.timeInMillis

                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                endTime = calendar.timeInMillis
            }
        // 2、上周一到周日
            1 -> {
                val daysOfWeek = 7
                // Goes back one week, then sets DAY_OF_WEEK to 2 (Calendar.MONDAY) within that
                // week, which starts on Monday. The end is that Monday plus 6 days.
                calendar.add(Calendar.DAY_OF_MONTH, -daysOfWeek)
                calendar.firstDayOfWeek = Calendar.MONDAY
                val mondayAdjustment = 2
                calendar.set(Calendar.DAY_OF_WEEK, mondayAdjustment)
                startTime = calendar.timeInMillis

                // Adding 6 days to that Monday lands on its Sunday. Example: if today is a
                // Wednesday, stepping back 7 days reaches last Wednesday. The Monday of that week
                // is 9 days ago, and the range ends on Sunday, 3 days ago. If today is a Sunday,
                // the range runs from 13 days ago to 7 days ago.
                val sundayAdjustment = daysOfWeek - 1

                calendar.add(Calendar.DAY_OF_MONTH, sundayAdjustment)

                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)

                endTime = calendar.timeInMillis
            }

        // 3、上月初到上月末
            2 -> {
                calendar.add(Calendar.MONTH, -1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)

                startTime = calendar.timeInMillis

                // getActualMaximum gives that month's real length, from 28 to 31 days, for example
                // 29 for a leap-year February.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)

                endTime = calendar.timeInMillis

            }
        // 4、7天之前
            3 -> {
                // Going back 6 days and counting today gives seven days in all. The end is the
                // current moment.
                calendar.add(Calendar.DATE, -6)
                startTime = calendar.timeInMillis

                endTime = System.currentTimeMillis()
            }
        // 5、六个月前的月初至今
            4 -> {
                // The start is the first day of the month six months back, and the end is now.
                calendar.add(Calendar.MONTH, -6)
                calendar.set(Calendar.DAY_OF_MONTH, 1)

                startTime = calendar.timeInMillis
                endTime = System.currentTimeMillis()
            }
            else -> {
                Log.e("StatisticsDrawer", "setStartAndEndDate illegal")
                return
            }
        }

        val startDate = UIUtil.millisToDataStr(startTime, dateFormat)
        val endDate = UIUtil.millisToDataStr(endTime, dateFormat)

        txtStartDate.text = startDate
        txtEndDate.text = endDate
    }

    /**
     * After the base class renders the dates, the quick-range choice is cleared so that it no
     * longer claims to match them.
     */
    override fun renderTxtTime(startDate: String, endDate: String) {
        super.renderTxtTime(startDate, endDate)

        resetOtherTimeRv()
    }

    override fun reset() {
        resetOtherTimeRv()
    }

    private fun resetOtherTimeRv() {
        // The isInitialized check keeps this from throwing when renderTxtTime or reset runs before
        // setView has assigned the view.
        if (::rvOtherTimeType.isInitialized && rvOtherTimeType.isShown) {
            setRvItemChecked(rvOtherTimeType, selectedPosition, false)
            selectedPosition = -1
        }
    }
}
