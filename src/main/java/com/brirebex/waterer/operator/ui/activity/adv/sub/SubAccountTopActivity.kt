/*
 * Hosts a tabbed pager of SubTopFragment pages, one tab for each entry of the sub_statistics_tab
 * string array. The "action" extra picks the screen title and is handed to every fragment, while
 * each tab index maps to a time type. initView builds the fragments before it sets the adapter,
 * because the adapter reads fragmentList for both its count and its pages.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityTabBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.advanced.sub.SubTopFragment

/**
 * 子账号排行列表,分类页面
 */
class SubAccountTopActivity : BaseViewBindingActivity<ActivityTabBinding>() {

    /**
     * Defaults to 0 when the extra is absent, which selects the card-creation statistics title.
     */
    private val action: Int by lazy { intent.getIntExtra("action", 0) }

    internal val fragmentList = ArrayList<SubTopFragment>()

    /**
     * createFragment returns the prebuilt instance instead of creating a new one, so the order of
     * fragmentList is the tab order.
     */
    val adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = fragmentList.size

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    override fun getViewBinding(): ActivityTabBinding = ActivityTabBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return if (action == 0) R.string.create_card_statistics else R.string.recharge_statistics
    }

    override fun initView() {
        header.setBackground(0)

        val titles = resources.getStringArray(R.array.sub_statistics_tab)
        titles.forEachIndexed { index, _ ->
            SubTopFragment().also {
                it.setActionType(action)
                // Index 0 gets time type 1, index 1 gets 3 and index 2 gets 0. Any further title
                // would leave its fragment's time type unset.
                when (index) {
                    0 -> {
                        it.setTimeType(1)
                    }
                    1 -> {
                        it.setTimeType(3)
                    }
                    2 -> {
                        it.setTimeType(0)
                    }
                }
                fragmentList.add(it)
            }
        }

        binding.viewPager.adapter = adapter

        // Tab labels come from the same array by position, so tab n shows titles[n] over
        // fragmentList[n].
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initData() {

    }

}
