/*
 * Extends the settlement-apply row binding for the review list. The parent binds first, then name,
 * account and the reject and pass buttons are set here. The buttons are shown only when
 * reviewStatus is 3 (under review) and hidden for every other value.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.partner

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.partner.PartnerBill
import com.brirebex.waterer.operator.ui.adapter.partner.PartnerSettlementApplyAdapter

/**
 * 合作商待审核分账
 */
class PartnerSettlementCheckAdapter :
    PartnerSettlementApplyAdapter(R.layout.item_adv_partner_settlement_check) {

    /**
     * Registers both buttons so that taps reach the adapter's child-click listener.
     */
    init {
        addChildClickViewIds(R.id.txtReject, R.id.txtPass)
    }

    override fun convert(holder: BaseViewHolder, item: PartnerBill) {
        // Runs first, so the values set below replace any the parent wrote to the same views.
        super.convert(holder, item)
        //合作商
        holder.setText(R.id.txtName, getString(R.string.name_colon_format, item.nickname))
            .setText(R.id.txtAccount, getString(R.string.account_colon_format, item.mobile))

        //审核状态：0未审核，1审核通过，2已驳回3审核中
        holder.setGone(R.id.txtReject, item.reviewStatus != 3)
            .setGone(R.id.txtPass, item.reviewStatus != 3)
    }
}
