/*
 * Binds each CardTimeRecord to a rounded-corner row of the recharge transaction history, with
 * load-more paging. The sync line is chosen first from the card kind and syncStatus. Then the
 * amount, paid cash, card number, balance with its received and present split, pay type, trade
 * time and expiry time are filled in. The pay type text is coloured by tradePayType, and taps on
 * the received-money icon go to the child click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.expireDate

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.model.record.CardTimeRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 圈存记录, 限时充值交易记录
 */
class TimeChargeRecordAdapter :
    CornerRadiusBaseAdapter<CardTimeRecord>(R.layout.item_adv_time_recharge_record), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.txtReceivedMoneyIcon)
    }

    override fun convert(holder: BaseViewHolder, item: CardTimeRecord) {
        super.convert(holder, item)

        // E-cards (isEcard() returning 1) and card numbers starting with "N" never show the sync
        // line, whatever their syncStatus.
        if (item.isEcard() == 1 || item.cardNo.startsWith("N")) {
            holder.setGone(R.id.txtDeviceNo, true)
        } else {
            // 0: not synced, 1: synced, 2: sync cancelled
            when (item.syncStatus) {
                // Every status branch sets visibility explicitly, since a recycled row may have
                // had the line hidden by an earlier record.
                0 -> {
                    holder.setVisible(R.id.txtDeviceNo, true)
                    holder.setText(
                        R.id.txtDeviceNo, context.getString(
                            R.string.sync_device_colon_format,
                            context.getString(R.string.un_sync)
                        )
                    )
                }
                1 -> {
                    holder.setVisible(R.id.txtDeviceNo, true)
                    // An all-zero device number shows the sync_through_meter text in place of a
                    // device number.
                    if ("00000000" == item.deviceNo) {
                        holder.setText(R.id.txtDeviceNo, R.string.sync_through_meter)
                    } else {
                        holder.setText(
                            R.id.txtDeviceNo, context.getString(
                                R.string.sync_device_colon_format,
                                item.deviceNo
                            )
                        )
                    }
                }
                2 -> {
                    holder.setVisible(R.id.txtDeviceNo, true)
                    holder.setText(R.id.txtDeviceNo, context.getString(R.string.sync_cancel))
                }
                else -> {
                    // Unknown statuses hide the line fully instead of leaving blank space.
                    holder.setGone(R.id.txtDeviceNo, true)
                }
            }
        }

        holder.setText(
            R.id.txtRechargeMoney,
            context.getString(R.string.recharge_amount_colon_format, item.amount.fen2yuan())
        )
        holder.setText(
            R.id.txtRealAmount,
            context.getString(R.string.money_format, item.cash.fen2yuan())
        )

        holder.setText(
            R.id.txtCardNo,
            context.getString(R.string.card_no_colon_format, item.cardNo)
        )

        // The present split is gone when UserManager hides present amounts; received is balance
        // minus presentBalance, e.g. 500 and 200 give 300 before fen2yuan.
        holder.setText(R.id.txtBalance, getString(R.string.money_format, item.balance.fen2yuan()))
            .setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible)
            .setText(
                R.id.txtBalanceReceived,
                getString(R.string.money_format, (item.balance - item.presentBalance).fen2yuan())
            )
            .setText(
                R.id.txtBalancePresent,
                getString(R.string.money_format, item.presentBalance.fen2yuan())
            )

        holder.setText(R.id.txtPayType, item.payTypeStr)
        // tradePayType 1 uses device_online, 3 uses device_offline, and 2 or any other value uses
        // colorPrimary.
        holder.setTextColor(
            R.id.txtPayType,
            ContextCompat.getColor(
                context, when (item.tradePayType) {
                    1 -> R.color.device_online
                    2 -> R.color.colorPrimary
                    3 -> R.color.device_offline
                    else -> R.color.colorPrimary
                }
            )
        )
        holder.setText(
            R.id.txtTradeTime,
            context.getString(R.string.trade_time_colon_format, item.createTime.millis2DateStr())
        )
        holder.setText(
            R.id.txtExpiredTime,
            context.getString(R.string.expired_time_colon_format, item.expireDate.millis2DateStr())
        )
    }
}
