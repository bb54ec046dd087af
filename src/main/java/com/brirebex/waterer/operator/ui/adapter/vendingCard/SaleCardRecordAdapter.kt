/*
 * Binds each card-sale record: device and card machine numbers, amounts through fen2yuan and trade
 * time through millis2DateStr. It then sets a coloured pay type and a coloured take-card result.
 */
package com.brirebex.waterer.operator.ui.adapter.vendingCard

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.vending.SaleCardRecord
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

class SaleCardRecordAdapter : BaseAdapter<SaleCardRecord>(R.layout.item_vending_card_sale_record) {
    override fun convert(holder: BaseViewHolder, item: SaleCardRecord) {
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, item.deviceNo, "--"))
            .setText(R.id.txtVendingDeviceNo, getString(R.string.card_machine_no_cf, item.cardDeviceNo))
            .setText(R.id.txtPayAmount, getString(R.string.pay_amount_cf, fen2yuan(item.cash)))
            .setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format,  millis2DateStr(item.transTime)))
            .setText(R.id.txtSalePrice, getString(R.string.card_sale_price_cf, fen2yuan(item.cardPrice)))
            .setText(R.id.txtPrepay, getString(R.string.prepay_amount_cf, fen2yuan(item.preCash)))

        // Every branch sets both text and colour, so a recycled row never keeps the previous
        // record's colour.
        when (item.payType) {
            // payType 1, 2 and 3 map to the WeChat, Alipay and manual card pickup labels; any
            // other value shows the other label in black.
            1 -> holder.setText(R.id.txtPayType, R.string.we_chat)?.setTextColor(R.id.txtPayType, getColor(R.color.device_online))
            2 -> holder.setText(R.id.txtPayType, R.string.ali_pay)?.setTextColor(R.id.txtPayType, getColor(R.color.colorPrimary))
            3 -> holder.setText(R.id.txtPayType, R.string.manually_get_card)?.setTextColor(R.id.txtPayType, getColor(R.color.orange))
            else -> holder.setText(R.id.txtPayType, R.string.other)?.setTextColor(R.id.txtPayType, getColor(R.color.black))
        }

        // state 0 is a failed take and 1 a successful one; anything else, such as 2 or -1, falls
        // back to the other label in black.
        when (item.state) {
            0 -> holder.setText(R.id.txtResult, R.string.take_card_fail)?.setTextColor(R.id.txtResult, getColor(R.color.device_offline))
            1 -> holder.setText(R.id.txtResult, R.string.take_card_success)?.setTextColor(R.id.txtResult, getColor(R.color.device_online))
            else -> holder.setText(R.id.txtResult, R.string.other)?.setTextColor(R.id.txtResult, getColor(R.color.black))
        }
    }
}
