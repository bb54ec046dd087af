/*
 * A menu screen with two entries into the card ranking reports: the accumulated recharge entry
 * opens RechargeRankingActivity directly, and the monthly consumption entry opens
 * DeviceListActivity in card-consume-rank mode.
 */
package com.brirebex.waterer.operator.ui.activity.statistics.card

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityStatisticsCardRankIndexBinding
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

class CardRankIndexActivity : BaseViewBindingActivity<ActivityStatisticsCardRankIndexBinding>() {
    override fun getViewBinding(): ActivityStatisticsCardRankIndexBinding {
        return ActivityStatisticsCardRankIndexBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.card_rank
    }

    override fun initView() {
        binding.iconTxtAccRank.setOnClickListener { startActivity(Intent(this, RechargeRankingActivity::class.java)) }
        binding.iconTxtMonthConsumeRank.setOnClickListener {
            // The action constant tells DeviceListActivity which report to continue to once a
            // device is picked.
            DeviceListActivity.startActivity(this, DeviceListActivity.ACTION_CARD_CONSUME_RANK)
        }
    }

    override fun initData() {

    }
}
