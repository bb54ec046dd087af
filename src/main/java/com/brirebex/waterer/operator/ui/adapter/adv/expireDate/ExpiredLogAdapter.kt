/*
 * Binds each ExpiredLog to a row of the expired-balance log with load-more paging, showing the
 * card number, the balance before expiry and the expiry date. The split of that balance into
 * received and present parts is hidden when UserManager reports present amounts as not visible.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.expireDate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.model.advanced.ExpiredLog
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD

/**
 *  过期记录
 */
class ExpiredLogAdapter :
    BaseQuickAdapter<ExpiredLog, BaseViewHolder>(R.layout.item_adv_card_expired_log), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExpiredLog) {
        holder.setText(
            R.id.txt_card_No,
            context.getString(R.string.card_ser_no_colon_format, item.cardNo)
        )
        holder.setText(
            R.id.txt_before_expire_crash,
            context.getString(R.string.money_format, item.balance.fen2yuan())
        )
        holder.setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible)
        // The received part is balance minus presentBalance, e.g. balance 1000 and presentBalance
        // 300 give 700 before fen2yuan formatting, followed by the money unit string.
        holder.setText(
            R.id.txtBalanceReceived,
            "${(item.balance - item.presentBalance).fen2yuan()}${context.getString(R.string.unit_of_money)}"
        )

        holder.setText(
            R.id.txtBalancePresent,
            "${(item.presentBalance).fen2yuan()}${context.getString(R.string.unit_of_money)}"
        )

        holder.setText(
            R.id.txt_expired_date,
            context.getString(R.string.expired_time_colon_format, item.expireDate.millis2YMD())
        )
    }
}
