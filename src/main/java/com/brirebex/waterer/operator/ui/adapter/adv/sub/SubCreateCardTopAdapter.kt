/*
 * Binds a paged ranking of sub-accounts by membership cards. Each row shows the name and mobile
 * with placeholders when empty, the income received, the card amount created and the number of
 * cards. The detail button depends on the timeType given at construction.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.sub.SubCardStatistics
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * 子账户会员卡排行top列表
 */
class SubCreateCardTopAdapter(private val timeType: Int) :
    BaseQuickAdapter<SubCardStatistics, BaseViewHolder>(R.layout.item_adv_sub_top), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_detail)
    }

    override fun convert(holder: BaseViewHolder, reposrt: SubCardStatistics) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the not-filled-in
        // placeholder.
        val name = if (TextUtils.isEmpty(reposrt.nickname))
            context.getString(R.string.not_yet_filled_in)
        else
            reposrt.nickname

        holder.setText(R.id.txtName,
            context.getString(R.string.sub_name_colon_format, name))

        // The mobile uses the same null-or-empty fallback as the name.
        val mobile = if (TextUtils.isEmpty(reposrt.mobile))
            context.getString(R.string.not_yet_filled_in)
        else
            reposrt.mobile

        holder.setText(R.id.txtAccount,
            context.getString(R.string.account_colon_format, mobile))

        // Income, card amount and count come from cardIncome, cardCash and cardNum.
        holder.setText(R.id.txtReceivedAmount,
            context.getString(R.string.money_format, reposrt.cardIncome.fen2yuan()))

        //创建会员卡金额
        holder.setText(R.id.txtCardAmountName, R.string.create_card_amount_colon)
            ?.setText(R.id.txtCardAmount,
                context.getString(R.string.money_format, reposrt.cardCash.fen2yuan()))

        // The count is joined directly to the unit string. For example, 3 and the card unit become
        // "3" followed by the unit with no space.
        holder.setText(R.id.txtCardCount,
            reposrt.cardNum.toString() + context.getString(R.string.unit_of_card))

        // A timeType of 0 removes the detail button; any other value shows it.
        holder.setGone(R.id.btn_detail, timeType == 0)
    }
}
