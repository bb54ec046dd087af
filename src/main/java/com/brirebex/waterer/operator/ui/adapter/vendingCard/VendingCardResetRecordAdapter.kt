/*
 * Binds each card reset record: device and card machine numbers, remaining and reset card counts,
 * reset time from createTime through millis2DateStr, and the creator's name. It registers no click
 * handling.
 */
package com.brirebex.waterer.operator.ui.adapter.vendingCard

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.vending.VendingResetRecord
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.millis2DateStr

class VendingCardResetRecordAdapter : BaseAdapter<VendingResetRecord>(R.layout.item_vending_card_reset_record) {
    override fun convert(holder: BaseViewHolder, item: VendingResetRecord) {
        // No field is hidden here, so an empty value still shows its formatted line with a blank.
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, item.deviceNo, "--"))
            .setText(R.id.txtVendingDeviceNo, getString(R.string.card_machine_no_cf, item.cardDeviceNo))
            .setText(R.id.txtRemainCount, getString(R.string.remain_card_count_cf, item.remainCard))
            .setText(R.id.txtResetCount, getString(R.string.reset_card_count_cf, item.resetCard))
            .setText(R.id.txtCreateTime, getString(R.string.reset_time_format, millis2DateStr(item.createTime)))
            .setText(R.id.txtOperator, getString(R.string.creater_name_format, item.createrName))
    }

}
