/*
 * Binds each PartnerProrate to a row with its zone title and three rates. A percent sign is
 * appended to each raw rate value, so a rate of 30 is shown as 30%.
 */
package com.brirebex.waterer.operator.ui.adapter.partner

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.partner.PartnerProrate
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

/**
 * <pre>
 *     desc   : 合伙人设备宣传分成比例界面 分成比例列表适配器
 * </pre>
 */
class PartnerProrateListAdapter : BaseAdapter<PartnerProrate>(R.layout.item_partner_prorate) {

    override fun convert(holder: BaseViewHolder, item: PartnerProrate) {
        holder.setText(R.id.txtGroupName, item.zoneTitle)
                .setText(R.id.txtOnlineRate, "${item.onlineRate}%")
                .setText(R.id.txtOfflineRate, "${item.offlineRate}%")
                .setText(R.id.txtSlotRate, "${item.slotRate}%")
    }

}
