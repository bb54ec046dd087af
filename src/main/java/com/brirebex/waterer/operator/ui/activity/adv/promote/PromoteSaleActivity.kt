/*
 * Shows two tabbed pages of device lists for promotions under one search bar. initView fills
 * fragmentList with a PromoteAllDeviceFragment and a PromotedDeviceListFragment, then attaches the
 * adapter. The adapter takes its page count and pages straight from fragmentList.
 * TabLayoutMediator then labels each tab from the promote_sales_tab string array by position. Each
 * search is passed to whichever fragment sits at the pager's current item.
 */
package com.brirebex.waterer.operator.ui.activity.adv.promote

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivityCardLostBinding
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.base.BaseListFragment
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.advanced.promote.PromoteAllDeviceFragment
import com.brirebex.waterer.operator.ui.fragment.advanced.promote.PromotedDeviceListFragment
import com.brirebex.waterer.operator.ui.widget.searchview.SearchType

/**
 * The screen carries the "device__free" permission through the UserPermission annotation.
 */
@UserPermission("device__free")
class PromoteSaleActivity : BaseViewBindingActivity<ActivityCardLostBinding>() {

    /**
     * List order is tab order: index 0 is the all-device page and index 1 the promoted page, and
     * both the adapter and the search listener index into this list.
     */
    val fragmentList: MutableList<BaseListFragment<Device>> = mutableListOf()

    /**
     * Count and pages are read live from fragmentList, so the list must be filled before this
     * adapter is set on the pager, as initView does.
     */
    val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this){

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    override fun getViewBinding(): ActivityCardLostBinding {
        return ActivityCardLostBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // No title resource is given; the search view at the top gets status-bar padding instead.
        return 0
    }
    
    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        setStatusPadding(binding.searchView)
        binding.searchView.background = null
        binding.searchView.setSearchType(SearchType.DEVICE, R.string.device_list_search_hint)
        binding.searchView.setOnSearchListener {
            // For example, with the second tab showing, currentItem is 1 and the query goes to the
            // PromotedDeviceListFragment.
            fragmentList[binding.viewPager.currentItem].search(it)
        }

        fragmentList.apply {
            // After recreation the pager restores its own pages (tagged "f" + item id), so reuse them.
            add(supportFragmentManager.findFragmentByTag("f0") as? PromoteAllDeviceFragment ?: PromoteAllDeviceFragment())
            add(supportFragmentManager.findFragmentByTag("f1") as? PromotedDeviceListFragment ?: PromotedDeviceListFragment())
        }
        // Titles are looked up by page position, so the array needs at least as many entries as
        // fragmentList.
        val tabTitles = resources.getStringArray(R.array.promote_sales_tab)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    override fun initData() {
    }
}
