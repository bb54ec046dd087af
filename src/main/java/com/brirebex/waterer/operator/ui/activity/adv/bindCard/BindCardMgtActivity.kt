/*
 * Shows two card lists, electronic cards and bound cards, as tabbed pages in a ViewPager2. One
 * shared search view sends its query to whichever page is current. The fragment list is filled in
 * initView before the adapter is set on the pager. Because the tab titles, fragments and pager
 * positions share the same index, their order must match. The scan action in the search view is
 * shown only away from the first page.
 */
package com.brirebex.waterer.operator.ui.activity.adv.bindCard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivityCardLostBinding
import com.brirebex.waterer.operator.ui.base.BaseListFragment
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.advanced.bind.BoundCardListFragment
import com.brirebex.waterer.operator.ui.fragment.advanced.bind.ECardListFragment

@UserPermission(value = ["card__bind_ecard"])
class BindCardMgtActivity : BaseViewBindingActivity<ActivityCardLostBinding>() {


    /**
     * Tab position indexes both this array and fragmentList, so both must list the pages in the
     * same order.
     */
    private val tabTitles = arrayOf(
        R.string.electronic_card,
        R.string.bound_card,
    )

    val fragmentList: MutableList<BaseListFragment<*>> = ArrayList()
    /**
     * The adapter reads fragmentList directly. The list must be filled before the adapter is
     * attached, because the item count comes from the list size.
     */
    val adapter: FragmentStateAdapter
    = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position] as Fragment
        }
    }

    override fun getViewBinding(): ActivityCardLostBinding {
        return ActivityCardLostBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        setStatusPadding(binding.searchView)
        binding.searchView.background = null
        binding.searchView.setHint(R.string.input_search_keyword)
        // The query goes to fragmentList[currentItem], which relies on list indices equaling pager
        // positions.
        binding.searchView.setOnSearchListener { s ->
            fragmentList[binding.viewPager.currentItem].search(s)
        }

        // After recreation the pager reattaches its saved pages ("f" + item id), so reuse them.
        fragmentList.add(supportFragmentManager.findFragmentByTag("f0") as? ECardListFragment ?: ECardListFragment())
        // The bound-card page gets ecard id -1 whether it is reused or newly created.
        fragmentList.add((supportFragmentManager.findFragmentByTag("f1") as? BoundCardListFragment ?: BoundCardListFragment()).apply {
            setEcardId(-1)
        })

        binding.viewPager.adapter = adapter

        // TabLayoutMediator.attach requires the pager to already have an adapter, which is why
        // this runs after the adapter is assigned.
        TabLayoutMediator(binding.tab, binding.viewPager, { tab, position ->
            tab.text = getString(tabTitles[position])
        }).attach()

        // Page 0 hides the scan action and every other page shows it.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.searchView.hideScan()
                } else {
                    binding.searchView.showScan()
                }
            }
        })

        setDefaultSelected()

    }

    override fun initData() {

    }


    /**
     * The "index" extra defaults to 0. ViewPager2 clamps out-of-range values, so an index of 5
     * lands on the last page (1).
     */
    private fun setDefaultSelected() {
        val pos = intent.getIntExtra("index", 0)
        binding.viewPager.currentItem = pos
    }



}
