/*
 * A menu of partner screens: each row's click starts another activity, and the extras on the
 * intent select which channel that screen shows ("online", "offline" or "slot"). The trade-list
 * rows also pass is_mine as true. The settlement rows pass the row's own visible text as the title
 * of the next screen, along with the channel. The online withdraw record row opens only when a
 * partner merchant id is set; otherwise it shows a toast. No data is loaded here, so initData
 * stays empty.
 */
package com.brirebex.waterer.operator.ui.activity.partner

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.databinding.ActivityPartnerDetailBinding
import com.brirebex.waterer.operator.ui.activity.adv.partner.PartnerTradeListActivity
import com.brirebex.waterer.operator.ui.activity.wallet.WithdrawListActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

class PartnerDetailActivity : BaseViewBindingActivity<ActivityPartnerDetailBinding>() {

    override fun getViewBinding(): ActivityPartnerDetailBinding {
        return ActivityPartnerDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.partner_detail
    }

    override fun initView() {

        // The prorate list needs no extras, because it loads every zone in one request.
        binding.txtProrate.setOnClickListener {
            startActivity(Intent(this, PartnerProrateListActivity::class.java))
        }

        binding.txtOnlineDetail.setOnClickListener {
            val intent = Intent(this, PartnerTradeListActivity::class.java)
            intent.putExtra("type", "online")
            intent.putExtra("is_mine", true)
            startActivity(intent)
        }

        binding.txtOnlineWithdrawRecord.setOnClickListener {
            // Any partnerMerchantId of zero or below counts as not set, so the withdraw list is
            // never opened for it.
            if (MerchantManager.getInstance().partnerMerchantId > 0) {
                val intent = Intent(this, WithdrawListActivity::class.java)
                intent.putExtra("is_partner", true)
                startActivity(intent)
            } else {
                showToast(R.string.not_open_airelay_pay)
            }
        }

        binding.txtOfflineDetail.setOnClickListener {
            val intent = Intent(this, PartnerTradeListActivity::class.java)
            intent.putExtra("type", "offline")
            intent.putExtra("is_mine", true)
            startActivity(intent)
        }

        binding.txtOfflineSettlement.setOnClickListener {
            val intent = Intent(this, PartnerSettlementApplyActivity::class.java)
            // The next screen reads "title" to set its header, so this row's label becomes the
            // settlement screen's heading.
            intent.putExtra("title", binding.txtOfflineSettlement.text.toString())
            intent.putExtra("type", "offline")
            startActivity(intent)
        }

        binding.txtSlotDetail.setOnClickListener {
            val intent = Intent(this, PartnerTradeListActivity::class.java)
            intent.putExtra("type", "slot")
            intent.putExtra("is_mine", true)
            startActivity(intent)
        }

        binding.txtSlotSettlement.setOnClickListener {
            val intent = Intent(this, PartnerSettlementApplyActivity::class.java)
            intent.putExtra("title", binding.txtSlotSettlement.text.toString())
            intent.putExtra("type", "slot")
            startActivity(intent)
        }

    }

    /**
     * Every control here only navigates, so there is nothing to fetch.
     */
    override fun initData() {

    }
}
