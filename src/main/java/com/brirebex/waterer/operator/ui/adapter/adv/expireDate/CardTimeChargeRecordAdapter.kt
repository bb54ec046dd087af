/*
 * Binds each CardTimeRecord to a rounded-corner row in the time-limited recharge list, with
 * load-more paging from LoadMoreModule. Amounts go through fen2yuan: cash and presentCash share
 * one option line, and balance has its own. A valid of 0 marks the record expired, which shows the
 * expired image and greys out every text line, while any other value uses the normal colour set.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.expireDate

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.record.CardTimeRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD

class CardTimeChargeRecordAdapter :
    CornerRadiusBaseAdapter<CardTimeRecord>(R.layout.item_adv_time_limit_recharge), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CardTimeRecord) {
        super.convert(holder, item)
        holder.setText(
            R.id.txtAmount,
            context.getString(R.string.recharge_option_desc, item.cash.fen2yuan(), item.presentCash.fen2yuan())
        )

        holder.setText(
            R.id.txtBalance,
            context.getString(R.string.money_format, item.balance.fen2yuan())
        )

        holder.setText(
            R.id.txtExpiredTime,
            context.getString(
                R.string.recharge_expired_time_colon_format,
                item.expireDate.millis2YMD("yyyy/MM/dd HH:mm")
            )
        )


        // The sync-status line shows only for syncStatus 0, and setVisible(false) keeps the line's
        // space in the row.
        holder.setVisible(R.id.txtSyncStatus, item.syncStatus == 0)
        holder.setVisible(R.id.imgExpired, item.valid == 0)

        // Both branches set all five colours because row holders are recycled, so dropping a set
        // from one branch would leave the colour of a previously bound record.
        if (item.valid == 0) {
            //已过期
            holder.setTextColor(R.id.txtAmount, getColor(R.color.gray_a))
            holder.setTextColor(R.id.txtBalanceName, getColor(R.color.gray_a))
            holder.setTextColor(R.id.txtBalance, getColor(R.color.gray_a))
            holder.setTextColor(R.id.txtExpiredTime, getColor(R.color.gray_a))
            holder.setTextColor(R.id.txtSyncStatus, getColor(R.color.gray_a))
        } else {
            //有效
            holder.setTextColor(R.id.txtAmount, getColor(R.color.black))
            holder.setTextColor(R.id.txtBalanceName, getColor(R.color.black))
            holder.setTextColor(R.id.txtBalance, getColor(R.color.orange))
            holder.setTextColor(R.id.txtExpiredTime, getColor(R.color.gray_9))
            holder.setTextColor(R.id.txtSyncStatus, getColor(R.color.black))
        }

    }
}
