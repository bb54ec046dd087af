/*
 * Shows a card search screen with two tabs, each holding a search fragment, paged through a
 * ViewPager2. initView fills fragmentList before it attaches the adapter, because the adapter's
 * item count and pages come straight from that list. TabLayoutMediator then labels each tab from
 * the card_search_tab string array by position, so that array needs at least two entries.
 */
package com.brirebex.waterer.operator.ui.activity.sms

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityTabBinding
import com.brirebex.waterer.operator.ui.base.BaseFragment
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.sms.SmsCardSearchFragment
import com.brirebex.waterer.operator.ui.fragment.sms.SmsECardSearchFragment

class SmsCardQueryConditionActivity : BaseViewBindingActivity<ActivityTabBinding>() {

    val fragmentList = arrayListOf<BaseFragment>()

    /**
     * Returns the same pre-built fragment instances instead of creating new ones, so the page
     * order is the order in which fragments were added to fragmentList.
     */
    val adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    override fun getViewBinding(): ActivityTabBinding {
        return ActivityTabBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.card_search
    }

    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(true).init()

        header.setBackground(0)

        val array = resources.getStringArray(R.array.card_search_tab)

        fragmentList.add(SmsCardSearchFragment())
        fragmentList.add(SmsECardSearchFragment())

        binding.viewPager.adapter = adapter

        // Tab i takes its text from array[i]; this runs once attach() links the tab strip to the
        // pager.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab: TabLayout.Tab, i: Int ->
            tab.text = array[i]
        }.attach()
    }
}
