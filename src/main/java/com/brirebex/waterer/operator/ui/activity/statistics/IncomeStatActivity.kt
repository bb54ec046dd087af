/*
 * Shows one kind of statistics, picked by the "type" intent extra, across four tabs: today, this
 * week, this month and a custom range. initView builds one chart fragment per tab, each given a
 * start and end time string, and serves them to a ViewPager2 linked to the tab bar. The custom tab
 * gets no times and instead opens an end drawer; its query button closes the drawer and refreshes
 * the custom page with the chosen dates. isManualCloseDrawer and lastTabIndex are shared by the
 * tab and drawer listeners, so closing the drawer without a query returns the pager to the tab
 * shown before.
 */
package com.brirebex.waterer.operator.ui.activity.statistics

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityStatIncomeBinding
import com.brirebex.waterer.operator.databinding.FragmentStatIncomeBinding
import com.brirebex.waterer.operator.ui.activity.record.drawer.StatisticsDrawerController
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.statistics.AbsStateChartFragment
import com.brirebex.waterer.operator.ui.fragment.statistics.IncomeStatFragment
import com.brirebex.waterer.operator.ui.fragment.statistics.ReissueCardStatFragment
import com.brirebex.waterer.operator.ui.fragment.statistics.WaterStatFragment
import com.brirebex.waterer.operator.util.millis2YMD
import java.util.Calendar

/**
 * 收益统计/自定义时间
 * 选中自定义tab时打开抽屉，点击查询后刷新自定义页面
 */
class IncomeStatActivity : BaseViewBindingActivity<ActivityStatIncomeBinding>() {
    companion object {
        const val TYPE_RECHARGE_INCOME = 100 //充值收益
        const val TYPE_OTHER_INCOME = 101 //其他收益
        const val TYPE_WATER = 200 //用水
        const val TYPE_REISSUE_CARD = 300 //补卡费统计
    }

    /**
     * A missing extra counts as recharge income.
     */
    private val type by lazy { intent.getIntExtra("type", TYPE_RECHARGE_INCOME) }
    /**
     * Set true just before a query closes the drawer, so onDrawerClosed stays on the custom tab.
     * Reset when any other tab is selected.
     */
    private var isManualCloseDrawer = false
    /**
     * Position of the tab most recently left, used to go back when the drawer is closed without a
     * query.
     */
    private var lastTabIndex = 0

    override fun getViewBinding() = ActivityStatIncomeBinding.inflate(layoutInflater)

    /**
     * Any type not listed falls back to the recharge income title.
     */
    override fun getTitleResId(): Int {
        return when (type) {
            TYPE_RECHARGE_INCOME -> {
                R.string.recharge_income
            }
            TYPE_OTHER_INCOME -> {
                R.string.other_income
            }
            TYPE_WATER -> {
                R.string.water_consume
            }
            TYPE_REISSUE_CARD -> {
                R.string.reissue_stat
            }
            else -> R.string.recharge_income
        }
    }

    /**
     * Order matters: index 3 is the custom tab the listeners test for, and it is the only entry
     * given no preset time range.
     */
    private val tabTitles = intArrayOf(
        R.string.today,
        R.string.this_week,
        R.string.this_month,
        R.string.diy
    )

    /**
     * One fragment per tab, indexed by tab position. An unknown type adds none, leaving the list
     * empty.
     */
    internal val fragmentList = mutableListOf<AbsStateChartFragment<*>>()

    override fun initView() {
        header.setBackground(Color.WHITE)

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 3 is the custom tab, where dates are picked in the drawer.
                if (tab.position == 3) {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                } else {
                    isManualCloseDrawer = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A null tab is recorded as position 0.
                lastTabIndex = tab?.position ?: 0
            }

            // Tapping the custom tab again reopens the drawer so a new range can be picked.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position == 3) {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
            }
        })

        for (i in 0 until tabTitles.size) {
            var startTime: String? = null
            var endTime: String? = null
            // Every tab but the last gets a range from 00:00 of its first day to 23:59 today. For
            // the month tab that is the 1st at 00:00 through today at 23:59.
            if (i < tabTitles.size - 1) {
                val start = Calendar.getInstance()
                start.set(Calendar.HOUR_OF_DAY, 0)
                start.set(Calendar.MINUTE, 0)
                when (i) {
                    1 -> {
                        // 本周从周一开始，避免周日时取到下周一
                        start.firstDayOfWeek = Calendar.MONDAY
                        start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    }
                    2 -> {
                        start.set(Calendar.DAY_OF_MONTH, 1)
                    }
                    else -> {
                    }
                }
                startTime = start.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm", false)

                val end = Calendar.getInstance()
                end.set(Calendar.HOUR_OF_DAY, 23)
                end.set(Calendar.MINUTE, 59)
                endTime = end.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm", false)
            }

            var fragment: AbsStateChartFragment<*>? = null
            when (type) {
                // Both income types share one fragment class, which is also passed the type.
                TYPE_RECHARGE_INCOME, TYPE_OTHER_INCOME -> {
                    fragment = IncomeStatFragment.newInstance(startTime, endTime, type)
                }
                TYPE_WATER -> {
                    fragment = WaterStatFragment.newInstance(startTime, endTime)
                }
                TYPE_REISSUE_CARD -> {
                    fragment = ReissueCardStatFragment.newInstance(startTime, endTime)
                }
            }
            if (fragment != null) {
                fragmentList.add(fragment)
            }
        }

        // A limit of 4 keeps all four pages alive, so preset pages are not rebuilt on swipes.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()

        drawerController.init()
        // The custom page is looked up under tag "f3", the tag ViewPager2's FragmentStateAdapter
        // gives position 3 by default, so a page restored by the system is refreshed. Otherwise
        // the list entry is used.
        drawerController.setQueryClickListener {
            // Set before closeDrawers so the close callback sees it.
            isManualCloseDrawer = true
            binding.drawerLayout.closeDrawers()
            val topOptions = mutableMapOf<String, String>()
            // Empty drawer dates are left out. Those present get 00:00 or 23:59 appended to match
            // the "yyyy/MM/dd HH:mm" strings the preset tabs use.
            if (!TextUtils.isEmpty(it["startDate"])) {
                topOptions["startDate"] = "${it["startDate"]} 00:00"
            }
            if (!TextUtils.isEmpty(it["endDate"])) {
                topOptions["endDate"] = "${it["endDate"]} 23:59"
            }
            //查询
            val shown = supportFragmentManager.findFragmentByTag("f3") as? AbsStateChartFragment<*>
            (shown ?: fragmentList[3]).refresh(topOptions)
        }

        //监听 Drawer 的展开和关闭事件
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                // A drawer closed without a query leaves the custom page unset, so the pager goes
                // back to lastTabIndex.
                if (!isManualCloseDrawer) {
                    binding.viewPager.setCurrentItem(lastTabIndex)
                }
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    private val drawerController by lazy { StatisticsDrawerController(this) }

    override fun initData() {
    }

    /**
     * fragmentList is filled in initView before this adapter is attached. createFragment hands
     * back those same prebuilt instances, not new ones.
     */
    val adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
