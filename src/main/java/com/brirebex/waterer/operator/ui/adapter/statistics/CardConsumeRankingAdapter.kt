/*
 * Binds each card row of a consumption ranking: rank, card number, user name and one statistic
 * picked by orderType.
 */
package com.brirebex.waterer.operator.ui.adapter.statistics

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.record.WaterRecord
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * orderType is read only while binding, so rows already on screen change only after a rebind.
 */
class CardConsumeRankingAdapter(
        var orderType: Int

) : BaseAdapter<WaterRecord>(R.layout.item_statistics_card_consume_rank) {
    override fun convert(holder: BaseViewHolder, item: WaterRecord) {
        holder.setText(R.id.txtIndex, (holder.layoutPosition + 1).toString())
                .setText(R.id.txtCardNo, item.cardNo)
                .setText(R.id.txtUserName, if (TextUtils.isEmpty(item.userName)) "/" else item.userName)
                .setText(R.id.txtStatisticsData, when(orderType) {
                    1 -> fen2yuan(item.totalCash)
                    // Divided by 1000 as a Double, so 2500 shows "2.5"; an orderType outside 1 to
                    // 3 leaves the statistic blank.
                    2 -> (item.totalMl.toDouble() / 1000).toString()
                    3 -> item.totalCount.toString()
                    else -> ""
                })
    }
}
