/*
 * Binds a paged ranking of sub-accounts by recharge, showing the name, account, income received
 * and recharge amount. The detail button depends on the timeType given at construction.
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
 * 子账户充值排行列表
 */
class SubRechargeTopAdapter(private val timeType: Int) :
    BaseQuickAdapter<SubCardStatistics, BaseViewHolder>(R.layout.item_adv_sub_recharge_top), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_detail)
    }

    override fun convert(holder: BaseViewHolder, reposrt: SubCardStatistics) {
        // A null or empty nickname shows the not-filled-in placeholder.
        val name = if (TextUtils.isEmpty(reposrt.nickname))
            context.getString(R.string.not_yet_filled_in)
        else
            reposrt.nickname

        holder.setText(R.id.txtName,
            context.getString(R.string.sub_name_colon_format, name))

        // Unlike the name, the mobile has no placeholder and is formatted as it is.
        holder.setText(R.id.txtAccount,
            context.getString(R.string.account_colon_format, reposrt.mobile))

        holder.setText(R.id.txtReceivedAmount,
            context.getString(R.string.money_format, reposrt.chargeIncome.fen2yuan()))

        // The shared card-amount views are relabelled for the recharge amount, taken from
        // chargeCash.
        holder.setText(R.id.txtCardAmountName, R.string.recharge_amount_colon)
            ?.setText(R.id.txtCardAmount,
                context.getString(R.string.money_format, reposrt.chargeCash.fen2yuan()))

        // A timeType of 0 removes the detail button; other values show it.
        holder.setGone(R.id.btn_detail, timeType == 0)
    }
}
