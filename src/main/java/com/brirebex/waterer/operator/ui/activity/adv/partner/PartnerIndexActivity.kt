/*
 * A menu page for partner mode that carries the UserPermission annotation with partner__set. Its
 * clicks only start other screens and expect nothing back. Each of the online, offline and slot
 * channels has a trade detail entry and a summary entry. Only offline and slot also have a
 * settlement entry. Each kind of entry reuses one target screen across all channels, and the
 * channel is told apart by a type extra.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerIndexBinding
import com.brirebex.waterer.operator.ui.activity.adv.partner.prorate.PartnerGroupActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 合伙人模式首页
 */
@UserPermission("partner__set")
class PartnerIndexActivity : BaseViewBindingActivity<ActivityAdvPartnerIndexBinding>() {

    override fun getViewBinding(): ActivityAdvPartnerIndexBinding =
        ActivityAdvPartnerIndexBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.partner_mode
    }

    override fun initData() {

    }

    override fun initView() {
        val activity = this

        binding.txtPartnerManage.setOnClickListener {
            startActivity(Intent(activity, PartnerListActivity::class.java))
        }
        binding.txtProrate.setOnClickListener {
            startActivity(Intent(activity, PartnerGroupActivity::class.java))
        }

        // Detail entries pass only the channel type, while summary and settlement entries also
        // send a title.
        binding.txtOnlineDetail.setOnClickListener {
            val intent = Intent(activity, PartnerTradeListActivity::class.java)
            intent.putExtra("type", "online")
            startActivity(intent)
        }
        binding.txtOnlineSummary.setOnClickListener {
            val intent = Intent(activity, PartnerProrateSummaryActivity::class.java)
            intent.putExtra("type", "online")
            // The title is read from the label's text at click time, so changing the label string
            // also changes the opened screen's title.
            intent.putExtra("title", binding.txtOnlineSummary.text.toString())
            startActivity(intent)
        }

        binding.txtOfflineDetail.setOnClickListener {
            val intent = Intent(activity, PartnerTradeListActivity::class.java)
            intent.putExtra("type", "offline")
            startActivity(intent)
        }
        binding.txtOfflineSummary.setOnClickListener {
            val intent = Intent(activity, PartnerProrateSummaryActivity::class.java)
            intent.putExtra("type", "offline")
            intent.putExtra("title", binding.txtOfflineSummary.text.toString())
            startActivity(intent)
        }
        // Offline and slot settlement share one screen and differ only in the type and title
        // extras.
        binding.txtOfflineSettlement.setOnClickListener {
            val intent = Intent(activity, PartnerSettlementActivity::class.java)
            intent.putExtra("type", "offline")
            intent.putExtra("title", binding.txtOfflineSettlement.text.toString())
            startActivity(intent)
        }

        binding.txtSlotDetail.setOnClickListener {
            val intent = Intent(activity, PartnerTradeListActivity::class.java)
            intent.putExtra("type", "slot")
            startActivity(intent)
        }
        binding.txtSlotSummary.setOnClickListener {
            val intent = Intent(activity, PartnerProrateSummaryActivity::class.java)
            intent.putExtra("type", "slot")
            intent.putExtra("title", binding.txtSlotSummary.text.toString())
            startActivity(intent)
        }
        binding.txtSlotSettlement.setOnClickListener {
            val intent = Intent(activity, PartnerSettlementActivity::class.java)
            intent.putExtra("type", "slot")
            intent.putExtra("title", binding.txtSlotSettlement.text.toString())
            startActivity(intent)
        }
    }
}
