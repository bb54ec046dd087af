/*
 * Binds scan template options as a volume in litres and a price, each with a delete button. The
 * class is open so subclasses can extend the row.
 */
package com.brirebex.waterer.operator.ui.adapter.setting

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.setting.ScanTemplateOption
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.milli2Litre

open class ScanTemplateOptionAdapter : BaseAdapter<ScanTemplateOption>(R.layout.item_setting_scan_template_option) {

    init {
        addChildClickViewIds(R.id.btnDel)
    }

    override fun convert(holder: BaseViewHolder, item: ScanTemplateOption) {
        // The amount goes through fen2yuan into money_format, and the volume goes through
        // milli2Litre with the litre unit appended.
        holder.setText(R.id.txtWaterCount, item.volume.milli2Litre() + context.getString(R.string.unit_of_litre))
                .setText(R.id.txtMoney, getString(R.string.money_format, item.cash.fen2yuan()))
    }

}
