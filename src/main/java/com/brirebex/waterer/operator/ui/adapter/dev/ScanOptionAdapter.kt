/*
 * Binds the scan options of a QR code template, showing each option's water quantity and price.
 */
package com.brirebex.waterer.operator.ui.adapter.dev

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.setting.ScanTemplateOption
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.NumberUtil
import com.brirebex.waterer.operator.util.fen2yuan

/**

二维码模板 扫码选项

 */
class ScanOptionAdapter : BaseAdapter<ScanTemplateOption>(R.layout.item_device_scan_template_option) {

    override fun convert(holder: BaseViewHolder, item: ScanTemplateOption) {
        // volume is divided by 1000 as a double before formatting, so 1500 becomes 1.5, and cash
        // goes through fen2yuan. The divider is hidden on the last row.
        holder.setText(R.id.txtWaterCount,getString(R.string.
                water_quantity_cf, NumberUtil.formatDecimal(item.volume/1000.toDouble())))
            .setText(R.id.txtMoney,getString(R.string.money_colon_format,fen2yuan(item.cash)))
            .setGone(R.id.viewDivider,holder.layoutPosition == itemCount - 1)
    }

}
