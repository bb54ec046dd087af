/*
 * Binds one vending sale record into a row of item_vendor_sale_record. convert first fills the
 * device, alias, channel, goods name, paid amount and transaction time in one holder chain. It
 * then picks the pay-type label and its color from item.payType. The alias line is hidden when the
 * alias is empty, and the amount passes through fen2yuan before it is formatted.
 */
package com.brirebex.waterer.operator.ui.adapter.vendor

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.vendor.VendorSaleRecord
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 售货消费记录
 */
class SaleRecordAdapter : BaseAdapter<VendorSaleRecord>(R.layout.item_vendor_sale_record) {

    override fun convert(holder: BaseViewHolder, item: VendorSaleRecord) {
        // Device, alias and channel use the same layout as the replenishment row, so a null
        // channel alias prints nothing after the 【n号】 prefix.
        holder.setText(R.id.txtDeviceNo, getString(R.string.vendor_no_cf, item.vendDeviceNo))
                .setText(R.id.txtDeviceAlias, getString(R.string.vendor_alias_cf, item.vendDeviceAlias))
                .setGone(R.id.txtDeviceAlias, TextUtils.isEmpty(item.vendDeviceAlias))
                .setText(R.id.txtGoodsChannel,
                        getString(R.string.goods_channel_cf,
                                "【${item.vendDeviceChannelNo}号】${item.vendDeviceChannelAlias ?: ""}"))
                .setText(R.id.txtGoods, getString(R.string.goods_cf, item.itemName))
                .setText(R.id.txtPayAmount, getString(R.string.pay_amount_cf, item.cash.fen2yuan()))
                .setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, millis2DateStr(item.transTime)))
        // Every branch sets both text and color because rows are recycled: a branch that set only
        // the text would keep the color of the record bound before it.
        when (item.payType) {
            VendorSaleRecord.PAY_TYPE_WX -> {
                holder.setText(R.id.txtPayType, R.string.we_chat)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.device_online))
            }
            VendorSaleRecord.PAY_TYPE_ALI -> {
                holder.setText(R.id.txtPayType, R.string.ali_pay)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.colorPrimary))
            }
            VendorSaleRecord.PAY_TYPE_MANU -> {
                holder.setText(R.id.txtPayType, R.string.manual_pull_goods)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.orange))
            }
            else -> {
                // Any payType other than the three VendorSaleRecord constants is labelled other,
                // in gray.
                holder.setText(R.id.txtPayType, R.string.other)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.gray_6))
            }
        }
    }

}
