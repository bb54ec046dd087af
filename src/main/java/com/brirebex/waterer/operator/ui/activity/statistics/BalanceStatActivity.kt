/*
 * Shows balance statistics on three swipeable pages: today, yesterday and a day the user picks.
 * initView builds one BalanceStatFragment per tab up front, hands them to a ViewPager2 through the
 * adapter field, and links the pager to the tab strip for titles. Selecting the third tab opens a
 * date picker capped at the current moment. Confirming a date passes it as reportDate to that
 * tab's fragment through refresh.
 */
package com.brirebex.waterer.operator.ui.activity.statistics

import android.graphics.Color

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityStatIncomeBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.ui.fragment.statistics.AbsStateChartFragment
import com.brirebex.waterer.operator.ui.fragment.statistics.BalanceStatFragment
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.utc8

import java.util.Calendar

class BalanceStatActivity :
    BaseViewBindingActivity<ActivityStatIncomeBinding>() {

    override fun getViewBinding(): ActivityStatIncomeBinding {
        return ActivityStatIncomeBinding.inflate(layoutInflater)
    }

    private val tabTitles = arrayOf(R.string.today, R.string.yesterday, R.string.diy)
    /**
     * After initView this holds exactly three fragments, and the adapter serves each page straight
     * from it.
     */
    internal val fragmentList: MutableList<AbsStateChartFragment<*>> = ArrayList()

    override fun getTitleResId(): Int {
        return R.string.balance_statistics
    }

    override fun initView() {
        header.setBackground(Color.WHITE)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 2 is the custom-date tab. Reselecting it reopens the picker, so the
                // same tab can load another day.
                if (tab.position == 2) {
                    mTimePickerDialog.showDatePickerDialog()
                    mTimePickerDialog.setMaxDate(Calendar.getInstance().timeInMillis);
                    setTimePickerListener()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position == 2) {
                    mTimePickerDialog.showDatePickerDialog()
                    mTimePickerDialog.setMaxDate(Calendar.getInstance().timeInMillis);
                    setTimePickerListener()
                }
            }
        })
        // Positions 0 and 1 get a fixed date string. Position 2 gets null and only receives a date
        // later, through refresh.
        for (i in 0..2) {
            var reportDate: String? = null
            if (i < 2) {
                val today = Calendar.getInstance()
                // Calendar arithmetic rolls across month and year boundaries, so on the first of a
                // month this yields the last day of the previous month.
                if (i == 1) {
                    today.add(Calendar.DATE, -1) //减一天,获取昨天的日期.
                }
                reportDate = today.timeInMillis.millis2YMD("yyyy-MM-dd")
            }
            fragmentList.add(BalanceStatFragment.newInstance(reportDate))
        }

        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager)
        { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
        // The tab listener only touches the dialog for position 2, which needs a user tap after
        // initView has finished.
        mTimePickerDialog = TimePickerDialog(this, false)
    }

    private lateinit var mTimePickerDialog: TimePickerDialog

    private fun setTimePickerListener() {
        mTimePickerDialog.setTimePickerDialogInterface(object :
            TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                val selectedDate = mTimePickerDialog.getSelectedDate()
                val map = HashMap<String, String>()
                map["reportDate"] = selectedDate.utc8("yyyy-MM-dd")
                // FragmentStateAdapter tags fragments "f" plus the item id, so this finds the
                // instance actually attached. That instance can differ from the list entry after
                // the fragment manager restores state, so the list entry is used only as a
                // fallback.
                val fragment = supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(2))
                    as? AbsStateChartFragment<*> ?: fragmentList[2]
                fragment.refresh(map)
            }

            override fun negativeListener() {

            }

            override fun neutralListener() {

            }
        });
    }

    /**
     * This is built during construction, before initView fills fragmentList. getItemCount reads
     * the list on every call, so the count is current by the time the pager asks.
     */
    val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this@BalanceStatActivity) {
        override fun getItemCount() = fragmentList.size

        override fun createFragment(position: Int): Fragment = fragmentList[position]

    }

    override fun initData() {

    }
}
