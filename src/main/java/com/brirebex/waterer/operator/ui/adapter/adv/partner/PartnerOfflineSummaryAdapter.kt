/*
 * Shows each partner's offline totals. offlineCash goes into the settlement field and
 * offlineBalance into the not-settled field, and both are converted with fen2yuan and wrapped by
 * money_format. The detail text is registered for child clicks so that the host can act on it per
 * row.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.partner

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * 合伙人线下汇总
 */
class PartnerOfflineSummaryAdapter: BaseAdapter<Partner>(R.layout.item_adv_partner_summary_offline) {
    init {
        addChildClickViewIds(R.id.txtDetail)
    }

    override fun convert(holder: BaseViewHolder, item: Partner){

        // Both money lines share money_format; only the field that is read differs.
        holder.setText(R.id.txtName, context.getString(R.string.name_colon_format, item.nickname))
            .setText(R.id.txtAccount, context.getString(R.string.account_colon_format, item.mobile))
            .setText(R.id.txtSettlementAmount, context.getString(R.string.money_format, item.offlineCash.fen2yuan()))
            .setText(R.id.txtNotSettlementAmount, context.getString(R.string.money_format, item.offlineBalance.fen2yuan()))

    }
}
