/*
 * Binds each card row of a recharge ranking with its rank (position plus one), card number, user
 * name or "/" when blank, and total recharge formatted through fen2yuan. It has no orderType, so
 * it always shows this same column.
 */
package com.brirebex.waterer.operator.ui.adapter.statistics

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

class RechargeRankingAdapter : BaseAdapter<Card>(R.layout.item_statistics_recharge_ranking) {
    override fun convert(holder: BaseViewHolder, item: Card) {
        holder.setText(R.id.txtIndex, (holder.layoutPosition + 1).toString())
                .setText(R.id.txtCardNo, item.cardNo)
                .setText(R.id.txtUserName, if (TextUtils.isEmpty(item.userName)) "/" else item.userName)
                .setText(R.id.txtTotalRecharge, fen2yuan(item.totalChargeBalance.toInt()))
    }
}
