/*
 * Binds each PartnerTrade to a row in two independent steps. item.type picks the trade label, its
 * colour, and whether a card number or a device number is shown. item.payType picks the payment
 * label and which payment and amount views are visible. Afterwards every amount, time and rate
 * field is filled whatever its visibility, with money values passed through fen2yuan. Each branch
 * of the type switch writes the label text, its colour and the number line, and each payType
 * branch sets all four visibilities. This keeps recycled rows from keeping an earlier trade's
 * state.
 */
package com.brirebex.waterer.operator.ui.adapter.partner

import android.text.TextUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.partner.PartnerTrade
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * <pre>
 *     desc   : 分成详情界面 我的订单列表适配器
 * </pre>
 */
class PartnerProrateMineTradeAdapter : BaseAdapter<PartnerTrade>(R.layout.item_parnter_mine_trade) {

    override fun convert(holder: BaseViewHolder, item: PartnerTrade) {
        // Types 1 and 4 show cardNo, while types 2, 3 and 6 show deviceNo. Type 5 and any unlisted
        // value fall through to the else branch.
        when (item.type) {
            1 -> {
                holder.setText(R.id.txtTradeType, R.string.card_entity_recharge)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.device_online))
                holder.setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, item.cardNo))
            }
            2 -> {
                holder.setText(R.id.txtTradeType, R.string.slot_water)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.device_offline))
                holder.setText(R.id.txtCardNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            3 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_water)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.colorPrimary))
                holder.setText(R.id.txtCardNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            4 -> {
                holder.setText(R.id.txtTradeType, R.string.ecard_recharge)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.purple))
                holder.setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, item.cardNo))
            }
            6 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase_card)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.orange))
                holder.setText(R.id.txtCardNo, getString(R.string.device_no_colon_format, item.deviceNo))
            }
            else -> {
                holder.setText(R.id.txtTradeType, R.string.other)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.black))
                // For unlisted types, cardNo is preferred, then deviceNo, then empty text. For
                // example, a trade with no cardNo and device number 8 shows the device line for 8.
                val s: String = if (!TextUtils.isEmpty(item.cardNo)) getString(R.string.card_no_colon_format, item.cardNo) else if (!TextUtils.isEmpty(item.deviceNo)) getString(R.string.device_no_colon_format, item.deviceNo) else ""
                holder.setText(R.id.txtCardNo, s)
            }
        }

        // payType 1 and 2 show all four views, each with its own label and colour. Type 3 shows
        // the payment label but hides the total and fee lines. Type 4 and any unlisted value hide
        // all four.
        when (item.payType) {
            1 -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                holder.setGone(R.id.txtPayType, false)
                holder.setGone(R.id.txtTotalAmount, false)
                holder.setGone(R.id.txtFee, false)
                holder.setText(R.id.txtPayType, R.string.we_chat)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.device_online))
            }
            2 -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                holder.setGone(R.id.txtPayType, false)
                holder.setGone(R.id.txtTotalAmount, false)
                holder.setGone(R.id.txtFee, false)
                holder.setText(R.id.txtPayType, R.string.ali_pay)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.colorPrimary))
            }
            4 -> {
                holder.setGone(R.id.txtPayTypeTitle, true)
                holder.setGone(R.id.txtPayType, true)
                holder.setGone(R.id.txtTotalAmount, true)
                holder.setGone(R.id.txtFee, true)
            }
            3 -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                holder.setGone(R.id.txtPayType, false)
                holder.setGone(R.id.txtTotalAmount, true)
                holder.setGone(R.id.txtFee, true)
                holder.setText(R.id.txtPayType, R.string.app)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.device_offline))
            }
            else -> {
                holder.setGone(R.id.txtPayTypeTitle, true)
                holder.setGone(R.id.txtPayType, true)
                holder.setGone(R.id.txtTotalAmount, true)
                holder.setGone(R.id.txtFee, true)
            }
        }


        // The total and fee lines are filled even when hidden above, so a payType that shows them
        // always has current values.
        holder.setText(R.id.txtTradeAmount, getString(R.string.trade_amount_colon_format, item.cash.fen2yuan()))
                .setText(R.id.txtTotalAmount, getString(R.string.fenzhang_total_amount_colon_format, item.amount.fen2yuan()))
                .setText(R.id.txtFee, getString(R.string.commission_fee_colon_format, item.fee.fen2yuan()))
                .setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, item.createTime.millis2DateStr()))
                .setText(R.id.txtProrateAmount, getString(R.string.prorate_amount_colon_format, item.partnerCash.fen2yuan()))
                .setText(R.id.txtRate, getString(R.string.prorate_rate_colon_format, item.partnerRate.toString()))

    }
}
