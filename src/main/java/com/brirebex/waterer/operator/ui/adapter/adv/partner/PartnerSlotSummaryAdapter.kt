/*
 * Binds a partner summary row with name, account and two slot amounts, each passed through
 * fen2yuan and then money_format. A tap on the detail view goes to the child-click listener
 * registered in init.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.partner

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

class PartnerSlotSummaryAdapter : BaseAdapter<Partner>(R.layout.item_adv_partner_summary_offline) {

    init {
        addChildClickViewIds(R.id.txtDetail)
    }

    /**
     *合作商列表
     */
    override fun convert(holder: BaseViewHolder, item: Partner) {
        // slotCash fills the settlement field and slotBalance fills the unsettled one.
        holder.setText(R.id.txtName, context.getString(R.string.name_colon_format, item.nickname))
            .setText(R.id.txtAccount, context.getString(R.string.account_colon_format, item.mobile))
            .setText(R.id.txtSettlementAmount, context.getString(R.string.money_format, fen2yuan(item.slotCash)))
            .setText(R.id.txtNotSettlementAmount, context.getString(R.string.money_format, fen2yuan(item.slotBalance)))
    }
}
