/*
 * Entry screen for user marketing whose only action opens InviteRebateActivity; it loads no data
 * of its own.
 */
package com.brirebex.waterer.operator.ui.activity.adv.marketing

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAdvMarketingIndexBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 用户营销首页
 *
 */
class MarketingIndexActivity : BaseViewBindingActivity<ActivityAdvMarketingIndexBinding>() {

    override fun getViewBinding() = ActivityAdvMarketingIndexBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.user_marketing


    override fun initView() {
        binding.txtInviteRebateSetting.setOnClickListener {
            startActivity(Intent(this, InviteRebateActivity::class.java))
        }
    }

    /**
     * Nothing to fetch here; the rebate screen loads its own settings.
     */
    override fun initData() {

    }


}
