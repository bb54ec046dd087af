/*
 * Shows a two-tab pager of card lists under a search bar, in a lost-card mode or a blacklist mode
 * chosen by the intent's action extra. initData must store that extra before initView runs,
 * because initView reads it to set each page's CardNormalFragment action and to pick the tab
 * titles. Both pages live in fragmentList, which the adapter serves by position and the search bar
 * sends queries to.
 */
package com.brirebex.waterer.operator.ui.activity.card

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivityCardLostBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.card.CardNormalFragment

@UserPermission("card_view")
class CardLostActivity : BaseViewBindingActivity<ActivityCardLostBinding>() {

    // 1: 正常/挂失卡 3: 非黑名单/黑名单
    private var action = 1

    /**
     * Holds exactly two pages after initView, the normal or non-blacklisted list at index 0 and
     * the lost or blacklisted list at index 1; the adapter, the tab titles and the search listener
     * all index it by pager position.
     */
    private val fragmentList: MutableList<CardNormalFragment> = java.util.ArrayList()

    /**
     * Only the action 1 and 3 branches assign this, and the tab mediator reads it when it labels
     * each tab, so action must be one of those two values.
     */
    private lateinit var tabTitles: Array<Int>

    private val tabLostTitles = arrayOf(R.string.normal_card, R.string.lost_card)

    private val tabBlackTitles = arrayOf(R.string.not_black_card, R.string.blac_card)

    /**
     * Returns the stored instances instead of building new ones, so the actions set in initView
     * stay on the fragments the pager shows.
     */
    val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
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

    override fun initView() {

        ImmersionBar.with(this).keyboardEnable(true).init()
        setStatusPadding(binding.searchView)//兼容状态栏

        // After recreation the pager reattaches its saved pages ("f" + item id), so reuse them.
        val fragmentNormal =
            supportFragmentManager.findFragmentByTag("f0") as? CardNormalFragment ?: CardNormalFragment()
        val fragmentLost =
            supportFragmentManager.findFragmentByTag("f1") as? CardNormalFragment ?: CardNormalFragment()

        // With action 3, page 0 gets ACTION_TO_BLACK and page 1 gets ACTION_BLACK, and the tabs
        // read not_black_card and blac_card.
        if (action == 1) {
            fragmentNormal.setAction(CardNormalFragment.ACTION_TO_LOST)
            fragmentLost.setAction(CardNormalFragment.ACTION_LOST)
            tabTitles = tabLostTitles
        } else if (action == 3) {
            fragmentNormal.setAction(CardNormalFragment.ACTION_TO_BLACK)
            fragmentLost.setAction(CardNormalFragment.ACTION_BLACK)
            tabTitles = tabBlackTitles
        }

        fragmentList.add(fragmentNormal)
        fragmentList.add(fragmentLost)

        binding.viewPager.adapter = adapter

        val tabLayoutMediator =
            TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
                tab.setText(tabTitles[position])
            }
        tabLayoutMediator.attach()

        //去掉背景
        binding.searchView.background = null
        // Sends the query only to the fragment on the page now visible.
        binding.searchView.onSearchListener =
            { fragmentList[binding.viewPager.currentItem].search(it) }
    }

    override fun initData() {
        // Falls back to 1, the lost-card mode, when the extra is absent.
        action = intent.getIntExtra("action", 1)
    }

    override fun getTitleResId(): Int {
        return 0
    }


}
