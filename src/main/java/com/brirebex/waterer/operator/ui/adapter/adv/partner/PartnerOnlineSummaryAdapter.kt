/*
 * Shows each partner's name, account and onlineTotalCash, with the total run through fen2yuan and
 * placed into money_format. Unlike the offline summary, it shows a single total with no settled
 * and unsettled split.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.partner

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * 在线合伙人汇总
 */
class PartnerOnlineSummaryAdapter: BaseAdapter<Partner>(R.layout.item_adv_partner_summary_online){

    init {
        // Taps on the detail text go to the adapter's child-click listener, which the host sets.
        addChildClickViewIds(R.id.txtDetail)
    }

    override fun convert(holder: BaseViewHolder, item: Partner){

        holder.setText(R.id.txtName, context.getString(R.string.name_colon_format, item.nickname))
                .setText(R.id.txtAccount, context.getString(R.string.account_colon_format, item.mobile))
                .setText(R.id.txtTotalAmount, context.getString(R.string.money_format, item.onlineTotalCash.fen2yuan()))
    }
}
