/*
 * Shows two tabs of CreditCardFragment for one credit account; both get the account id from the
 * intent and differ only in isMemberCredit, false for the first tab and true for the second. The
 * fragments are reused by tag or created, then kept in fragmentList, which the
 * FragmentStateAdapter serves by position. The search listener forwards each query only to the
 * fragment on the current page.
 */
package com.brirebex.waterer.operator.ui.activity.credit

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityCardLostBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.credit.CreditCardFragment

class CreditAssociateCardActivity : BaseViewBindingActivity<ActivityCardLostBinding>() {

    /**
     * Index order must match tabTitles and the pager positions.
     */
    val fragmentList: MutableList<CreditCardFragment> = ArrayList()

    private val tabTitles = arrayOf(R.string.promote_channel_card, R.string.associated_card)

    override fun getViewBinding(): ActivityCardLostBinding {
        return ActivityCardLostBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        setStatusPadding(binding.searchView)
        // After recreation the pager reattaches its saved pages ("f" + item id), so reuse them.
        val fragment1 =
            supportFragmentManager.findFragmentByTag("f0") as? CreditCardFragment ?: CreditCardFragment()
        // The flags and id are set on reused fragments as well as new ones; the id is 0 when the
        // extra is missing.
        fragment1.isMemberCredit = false
        fragment1.accountId = intent.getIntExtra("account_id", 0)
        val fragment2 =
            supportFragmentManager.findFragmentByTag("f1") as? CreditCardFragment ?: CreditCardFragment()
        fragment2.isMemberCredit = true
        fragment2.accountId = intent.getIntExtra("account_id", 0)
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        // The adapter property is set during construction, so it is ready here even though it is
        // declared further down.
        binding.viewPager.adapter = adapter
        TabLayoutMediator(
            binding.tab, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int -> tab.setText(tabTitles[position]) }.attach()
        binding.searchView.setBackground(null)
        binding.searchView.setOnSearchListener {
            fragmentList[binding.viewPager.currentItem].search(it)
        }
    }

    override fun initData() {
    }

    override fun getTitleResId() = 0


    /**
     * createFragment returns the prepared instance rather than building a new one, and
     * getItemCount follows the list, which holds two fragments.
     */
    val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }
    }

}
