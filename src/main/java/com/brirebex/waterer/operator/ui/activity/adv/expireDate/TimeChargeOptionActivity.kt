/*
 * Shows the limited-time recharge options of one zone in two swipeable tabs. Each tab is a
 * ChargeOptionListFragment built for the same zone id and zone name, which come from the intent.
 * The fragment list is filled in initView before the adapter is attached, and the adapter serves
 * those exact instances by position. Titles in tabTitles are matched to the tabs by index.
 */
package com.brirebex.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityTabBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.setting.ChargeOptionListFragment

/**
 * 到期充值-限时充值选项
 *
 */
class TimeChargeOptionActivity : BaseViewBindingActivity<ActivityTabBinding>() {

    companion object {
        /**
         * @param title 选区名称
         */
        fun startActivity(context: Context, zoneId: Int, title: String) {
            // The title extra must be non-null, because initView asserts it with !! when it builds
            // the fragments.
            context.startActivity(Intent(context, TimeChargeOptionActivity::class.java).apply {
                putExtra("zoneId", zoneId)
                putExtra("title", title)
            })
        }
    }

    private val fragmentList = arrayListOf<ChargeOptionListFragment>()

    /**
     * Indexed by tab position, so its order and length must follow fragmentList.
     */
    private val tabTitles = arrayOf(R.string.promote_channel_card, R.string.electronic_card)


    //选区名称
    private val groupTitle: String?  by lazy {
        intent.getStringExtra("title")
    }

    private val zoneId by lazy {
        // Falls back to 0 when the extra is absent.
        intent.getIntExtra("zoneId", 0)
    }

    override fun getViewBinding() = ActivityTabBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
            // Builds the header text itself as the option title followed by the zone name in
            // parentheses, and returns 0 instead of a string resource id.
            initHeader(getString(R.string.time_limit_recharge_option) + "(" + groupTitle + ")")
            header.setBackground(0)
            return 0

        }

    override fun initView() {
        // The two fragments differ only in the third argument. Their order here fixes which entry
        // of tabTitles each one gets.
        val frg1 = ChargeOptionListFragment.newInstance(zoneId, groupTitle!!, false, true)
        val frg2 = ChargeOptionListFragment.newInstance(zoneId, groupTitle!!, true, true)

        fragmentList.add(frg1)
        fragmentList.add(frg2)
        // The adapter reads fragmentList, so both fragments are added before it is set.
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager) { tab: TabLayout.Tab, i: Int ->
            tab.setText(tabTitles[i])
        }.attach()
    }

    override fun initData() {
    }

   /**
    * Created as the activity is constructed. Its item count is read from fragmentList on each
    * call.
    */
   val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
