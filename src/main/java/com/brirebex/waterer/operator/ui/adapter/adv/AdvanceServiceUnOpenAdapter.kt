/*
 * Adapter for advanced services that are not yet opened. It keeps the base binding from
 * AdvancedServiceAdapter and adds the detailed description. The contact view is registered for
 * child clicks so the host's child-click listener receives taps on it.
 */
package com.brirebex.waterer.operator.ui.adapter.adv

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.AdvancedServ

/**
 * 未开通的高级服务
 */
class AdvanceServiceUnOpenAdapter : AdvancedServiceAdapter(R.layout.item_adv_unopen) {

    init {
        // 联系客服开通
        addChildClickViewIds(R.id.txtContact)
    }

    override fun convert(holder: BaseViewHolder, item: AdvancedServ) {
        super.convert(holder, item)
        // Runs after the shared binding, adding only the detail text.
        holder.setText(R.id.txtDescDetail, item.content)
    }
}
