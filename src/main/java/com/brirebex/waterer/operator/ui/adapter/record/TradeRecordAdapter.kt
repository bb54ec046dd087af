/*
 * Binds one trade record row whose layout is shared by all trade types. The type code picks which
 * views show, what each one means and the label color. Some views hold different data per type:
 * the card-number view holds a card-machine number for type 6, and the sub-account key view holds
 * a goods channel for type 7. The branches set visibility explicitly because a recycled row may
 * still carry another type's state. After the switch, the remark, pay-type color, trade time and
 * expiry lines are set the same way for every type.
 */
package com.brirebex.waterer.operator.ui.adapter.record

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.record.TradeRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 交易记录
 */
class TradeRecordAdapter
    : CornerRadiusBaseAdapter<TradeRecord>(R.layout.item_trade_record), LoadMoreModule {

    // Taps on the received-money icon go to the adapter's item-child click listener as child
    // clicks rather than as row clicks.
    init {
        addChildClickViewIds(R.id.txtReceivedMoneyIcon)
    }

    override fun convert(holder: BaseViewHolder, item: TradeRecord) {
        super.convert(holder, item)
        val record: TradeRecord = item
        // Codes 1 and 4 share the recharge layout, and 6, 7, 3 and 2 each have their own. Any
        // other code falls back to a generic layout.
        when (record.type) {
            //卡充值
            1, 4 -> {
                if (record.type == 1) {
                    // For physical card recharges the device line starts out visible. It is made
                    // INVISIBLE, keeping its space, when the card number begins with "N" or when
                    // the sync status is 1 with no device number. The chain below can still
                    // collapse it: for example, a null extra, or status 1 with an empty deviceNo,
                    // ends in the GONE branch.
                    holder.setVisible(R.id.txtDeviceNo, !record.cardNo.startsWith("N") && (record.extra == null || (record.extra.syncStatus != 1 || !TextUtils.isEmpty(record.deviceNo))))
                    holder.setText(R.id.txtTradeType, R.string.card_entity_recharge)
                            ?.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.device_online))

                    // The sync status picks the device-line text. Status 2 shows the cancel
                    // message, 0 shows the unsynced message, and 1 with a device number shows that
                    // number; every other case hides the line.
                    if (record.extra != null && record.extra.syncStatus == 2) {
                        holder.setText(R.id.txtDeviceNo, R.string.sync_cancel)
                    } else if (record.extra != null && record.extra.syncStatus == 0) {
                        holder.setText(R.id.txtDeviceNo, context.getString(R.string.sync_device_colon_format, context.getString(R.string.un_sync)))
                    } else if (record.extra != null && record.extra.syncStatus == 1 && !TextUtils.isEmpty(record.deviceNo)) {
                        // A device number of eight zeros is matched literally and shown with its
                        // own fixed message instead of the number.
                        if ("00000000" == record.deviceNo) {
                            holder.setText(R.id.txtDeviceNo, R.string.sync_through_meter)
                        } else {
                            holder.setText(R.id.txtDeviceNo, context.getString(R.string.sync_device_colon_format, record.deviceNo))
                        }
                    } else {
                        holder.setGone(R.id.txtDeviceNo, true)
                    }

                } else {
                    holder.setText(R.id.txtTradeType, R.string.ecard_recharge)
                            ?.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.purple))

                    // E-card recharges never show a device line.
                    holder.setGone(R.id.txtDeviceNo, true)
                }

                // The recharge amount is the sum of cash, presentCash and extraDeductionCash,
                // while the received amount is cash alone. For example, cash 1000, presentCash 200
                // and extraDeductionCash 0 give fen2yuan(1200) and fen2yuan(1000).
                holder.setText(R.id.txtRechargeMoney, context.getString(R.string.recharge_amount_colon_format, fen2yuan(record.cash + record.presentCash + record.extraDeductionCash)))
                        .setText(R.id.txtReceivedMoney, context.getString(R.string.received_amount_colon_format, fen2yuan(record.cash)))
                        .setVisible(R.id.txtReceivedMoney, true)
                        .setVisible(R.id.txtReceivedMoneyIcon, true)
                        .setText(R.id.txtCardNo, context.getString(R.string.card_no_colon_format, record.cardNo))
                        .setVisible(R.id.txtCardNo, true)
                        .setVisible(R.id.txtPayTypeName, true)
                        .setVisible(R.id.txtPayType, true)
                        .setText(R.id.txtPayType, record.payTypeStr)
                // Inside this branch the type test is always false, so the sub-account rows show
                // only when extra exists with a non-empty subAccountNickname. The nickname text is
                // written only in that case.
                val isHide = (record.type != 1 && record.type != 4) || record.extra == null || TextUtils.isEmpty(record.extra.subAccountNickname)
                holder.setGone(R.id.txtSubAccountKey, isHide)
                        .setGone(R.id.txtSubAccount, isHide)
                if (!isHide) {
                    holder.setText(R.id.txtSubAccount, record.extra.subAccountNickname)
                }
            }
            //扫码购卡
            6 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase_card)
                        ?.setTextColor(R.id.txtTradeType, color = getColor(R.color.orange))

                // Here the received-money view holds the prepaid amount from extra, and its icon
                // is hidden. The card-number view shows the card-machine number and collapses when
                // that number is empty.
                holder.setText(R.id.txtRechargeMoney, getString(R.string.money_colon_format, fen2yuan(record.cash)))
                        .setGone(R.id.txtReceivedMoney, false)
                        .setText(R.id.txtReceivedMoney, getString(R.string.prepay_amount_cf, fen2yuan(record.extra.preCash)))
                        .setGone(R.id.txtReceivedMoneyIcon, true)
                        .setGone(R.id.txtCardNo, TextUtils.isEmpty(record.extra.cardDeviceNo))
                        .setText(R.id.txtCardNo, getString(R.string.card_machine_no_cf, record.extra.cardDeviceNo))
                        .setGone(R.id.txtDeviceNo, TextUtils.isEmpty(record.deviceNo))
                        .setText(R.id.txtDeviceNo, getString(R.string.device_colon_format, record.deviceNo))
                        .setGone(R.id.txtPayTypeName, record.payType == null)
                        .setGone(R.id.txtPayType, record.payType == null)
                        .setText(R.id.txtPayType, record.payTypeStr)
                        ?.setGone(R.id.txtSubAccountKey, true)
                        ?.setGone(R.id.txtSubAccount, true)
            }
            //扫码购水
            7 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase)
                        ?.setTextColor(R.id.txtTradeType, color = getColor(R.color.green_light))

                // Scan-to-buy-water hides the card and received-money rows. It shows the
                // sub-account key view with the goods channel number from extra, while the
                // sub-account value stays hidden.
                holder.setText(R.id.txtRechargeMoney, getString(R.string.money_colon_format, fen2yuan(record.cash)))
                        .setGone(R.id.txtCardNo, true)
                        .setGone(R.id.txtDeviceNo, TextUtils.isEmpty(record.deviceNo))
                        .setText(R.id.txtDeviceNo, getString(R.string.device_colon_format, record.deviceNo))
                        .setGone(R.id.txtReceivedMoney, true)
                        .setGone(R.id.txtReceivedMoneyIcon, true)
                        .setGone(R.id.txtPayTypeName, record.payType == null)
                        .setGone(R.id.txtPayType, record.payType == null)
                        .setText(R.id.txtPayType, record.payTypeStr)
                        ?.setGone(R.id.txtSubAccount, true)
                        ?.setGone(R.id.txtSubAccountKey, false)
                        ?.setText(R.id.txtSubAccountKey, getString(R.string.goods_channel_cf, record.extra.vendDeviceChannelNo?.toString()))
            }
            //扫码取水
            3 -> {
                holder.setText(R.id.txtTradeType, R.string.scan_water)
                        ?.setTextColor(R.id.txtTradeType, color = ContextCompat.getColor(context, R.color.colorPrimary))

                // Scan-water trades have no received amount. The device and pay type are always
                // shown, even when deviceNo is empty.
                holder.setGone(R.id.txtReceivedMoney, true)
                        .setGone(R.id.txtReceivedMoneyIcon, true)

                holder.setText(R.id.txtRechargeMoney, context.getString(R.string.money_colon_format, fen2yuan(record.cash)))
                        .setGone(R.id.txtCardNo, true)
                        .setVisible(R.id.txtDeviceNo, true)
                        .setText(R.id.txtDeviceNo, context.getString(R.string.device_colon_format, record.deviceNo))
                        .setVisible(R.id.txtPayTypeName, true)
                        .setVisible(R.id.txtPayType, true)
                        .setText(R.id.txtPayType, record.payTypeStr)
                        ?.setGone(R.id.txtSubAccountKey, true)
                        ?.setGone(R.id.txtSubAccount, true)
            }
            2 -> {
                holder.setText(R.id.txtTradeType, R.string.slot_water)
                        ?.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.device_offline))

                holder.setText(R.id.txtRechargeMoney, context.getString(R.string.money_colon_format, fen2yuan(record.cash)))
                        .setGone(R.id.txtReceivedMoney, true)
                        .setGone(R.id.txtReceivedMoneyIcon, true)

                // The pay-type views are made INVISIBLE rather than GONE here, so they keep their
                // space in the layout.
                holder.setVisible(R.id.txtDeviceNo, true)
                        .setText(R.id.txtDeviceNo, context.getString(R.string.device_colon_format, record.deviceNo))
                        .setGone(R.id.txtCardNo, true)
                        .setVisible(R.id.txtPayTypeName, false)
                        .setVisible(R.id.txtPayType, false)
                        .setGone(R.id.txtSubAccountKey, true)
                        .setGone(R.id.txtSubAccount, true)
            }
            else -> {
                holder.setText(R.id.txtTradeType, R.string.other)
                        ?.setTextColor(R.id.txtTradeType, color = getColor(R.color.colorPrimary))

                // Unknown types show whichever optional fields are present and collapse the card
                // and device lines when those are empty.
                holder.setText(R.id.txtRechargeMoney, getString(R.string.money_colon_format, fen2yuan(record.cash)))
                        .setGone(R.id.txtCardNo, TextUtils.isEmpty(record.cardNo))
                        .setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, record.cardNo))
                        .setGone(R.id.txtDeviceNo, TextUtils.isEmpty(record.deviceNo))
                        .setText(R.id.txtDeviceNo, getString(R.string.device_colon_format, record.deviceNo))
                        .setGone(R.id.txtPayTypeName, record.payType == null)
                        .setGone(R.id.txtPayType, record.payType == null)
                        .setText(R.id.txtPayType, record.payTypeStr)
                        ?.setGone(R.id.txtReceivedMoney, true)
                        ?.setGone(R.id.txtReceivedMoneyIcon, true)
                        ?.setGone(R.id.txtSubAccountKey, true)
                        ?.setGone(R.id.txtSubAccount, true)
            }
        }

        // The remark appears only for types 1 and 4 with a non-empty body; every other type hides
        // it.
        holder.setText(R.id.txtRechargeRemark, context.getString(R.string.remark_colon_format, record.body))
                .setGone(
                        R.id.txtRechargeRemark,
                        TextUtils.isEmpty(record.body)
                                || (record.type != 1 && record.type != 4)
                )

        // Pay types 1 and 3 get their own colors; 2, null and any other value use colorPrimary.
        holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context, when (record.payType) {
            1 ->
                R.color.device_online
            2 ->
                R.color.colorPrimary
            3 ->
                R.color.device_offline
            else ->
                R.color.colorPrimary
        }))

        holder.setText(R.id.txtTradeTime, context.getString(R.string.trade_time_colon_format, millis2DateStr(record.createTime)))

        // The validity caption and the expiry line both depend only on timeChargeExpireDate: a
        // null or empty date collapses both, and any other value shows them.
        holder.setGone(R.id.txtTimeValid, TextUtils.isEmpty(record.timeChargeExpireDate))
                .setGone(R.id.txtExpiredTime, TextUtils.isEmpty(record.timeChargeExpireDate))
                .setText(R.id.txtExpiredTime, getString(R.string.expired_time_colon_format, record.timeChargeExpireDate))
    }

}
