/*
 * Renders one rebate or top-up record per row on CornerRadiusBaseAdapter, and the base convert
 * runs first. Amounts pass through fen2yuan and times through millis2DateStr before they are
 * placed into format strings. After that, the trade type and the pay type each pick a label colour
 * from an integer code. Rows can be paged through LoadMoreModule.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.marketing

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.RebateRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 返充记录适配器
 */
class RebateRecordAdapter: CornerRadiusBaseAdapter<RebateRecord>(R.layout.item_adv_marketing_rebate_record), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: RebateRecord) {
        // Lets the base adapter do its own binding before this row's text is set.
        super.convert(holder, item)

        // The recharge amount is summed before formatting. For example, cash 1000 plus presentCash
        // 200 gives 1200 to fen2yuan, while the received line shows cash alone (1000).
        holder.setText(R.id.txtRechargeMoney, getString(R.string.recharge_amount_colon_format, (item.cash + item.presentCash).fen2yuan()))
                .setText(R.id.txtReceivedMoney, getString(R.string.received_amount_colon_format, item.cash.fen2yuan()))
                .setText(R.id.txtCardNo, getString(R.string.charge_card_no_colon_format, item.cardNo))
                .setText(R.id.txtMobile, getString(R.string.mobile_colon_format, item.mobile))
                .setText(R.id.txtRewardAmount, getString(R.string.reward_amount_colon_format, item.rewardCash.fen2yuan()))
                .setText(R.id.txtRewardCard, getString(R.string.reward_card_no_colon_format, item.rewardCardNo))
                .setText(R.id.txtRewardMobile, getString(R.string.mobile_colon_format, item.rewardMobile))
                .setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, item.createTime.millis2DateStr()))
                .setText(R.id.txtPayType, item.payTypeStr)

        // Only codes 1 and 4 get their own label, and any other value, such as 2, shows the
        // generic other text in colorPrimary. Each branch sets text and colour together so that a
        // recycled row never keeps the previous item's colour.
        when (item.type) {
            1 -> {// 1：实体卡充值
                holder.setText(R.id.txtTradeType, R.string.card_entity_recharge)
                        ?.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.device_online))
            }
            4 -> {// 4：电子卡充值
                holder.setText(R.id.txtTradeType, R.string.ecard_recharge)
                        ?.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.purple))
            }
            else -> {
                holder.setText(R.id.txtTradeType, R.string.other)
                        ?.setTextColor(R.id.txtTradeType, ContextCompat.getColor(context, R.color.colorPrimary))
            }
        }

        // The pay type changes only the colour, not the text already set from payTypeStr: 1 uses
        // device_online and every other value uses colorPrimary.
        holder.setTextColor(R.id.txtPayType, ContextCompat.getColor(context, when (item.payType) {
            1 -> R.color.device_online
            2 -> R.color.colorPrimary
            else -> R.color.colorPrimary
        }))

    }
}
