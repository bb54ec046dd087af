/*
 * Builds the real-name authentication screen as tabs over a ViewPager2. initView reads the int
 * extra "type", adds the personal fragment unless type is 2, and adds the company fragment unless
 * type is 1. fragmentList and titleList are filled together, so tab i titles page i. Any other
 * value, including a missing extra read as 0, shows both tabs with personal first.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.auth

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityWalletAuthBinding
import com.brirebex.waterer.operator.ui.base.BaseFragment
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.wallet.CompanyAuthFragment
import com.brirebex.waterer.operator.ui.fragment.wallet.PersonRealAuthFragment

/**
 * 实名认证：type 1 个人，2 企业，没有 type 时两者可选
 */
class WalletAuthActivity : BaseViewBindingActivity<ActivityWalletAuthBinding>() {

    private val fragmentList = arrayListOf<BaseFragment>()
    private val titleList = arrayListOf<String>()

    override fun getViewBinding(): ActivityWalletAuthBinding = ActivityWalletAuthBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.person_auth

    override fun initView() {
        val type = intent.getIntExtra("type", 0)
        // Index 0 is the personal title and index 1 the company title, so the array needs at least
        // two entries.
        val array = resources.getStringArray(R.array.wallet_auth_tab)
        if (type != 2) {
            fragmentList.add(PersonRealAuthFragment())
            titleList.add(array[0])
        }
        if (type != 1) {
            fragmentList.add(CompanyAuthFragment())
            titleList.add(array[1])
        }

        // Both lists are filled before the adapter is set, because getItemCount reads the list
        // size. createFragment returns the prebuilt instance at that position rather than a new
        // one.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentList.size

            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        // Attached after the adapter is set, so the tabs are created from its page count.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, i -> tab.text = titleList[i] }.attach()
    }

    override fun initData() {}
}
