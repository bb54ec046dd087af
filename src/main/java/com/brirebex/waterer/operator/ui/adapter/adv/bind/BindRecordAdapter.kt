/*
 * Renders card bind log entries as before and after balances for the physical card and the e-card.
 * The e-card before value and the entity after value, which is always 0.00, are set for every
 * type. bindType 1 adds the moved card amount to the e-card, while 2 shows an unbind with the
 * e-card balance unchanged, and each type gets its own label and color.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.bind

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.CardBindLog
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

class BindRecordAdapter : BaseAdapter<CardBindLog>(R.layout.item_adv_bind_record) {

    override fun convert(holder: BaseViewHolder, item: CardBindLog) {
        holder.setText(R.id.txtECardNo, getString(R.string.ecard_no_cf, item.ecardNo))
        holder.setText(R.id.txtEntityBalanceAfter, getString(R.string.money_format, "0.00"))
        holder.setText(R.id.txtECardBalanceBefore, getString(R.string.money_format, fen2yuan(item.ecardBalance)))

        when (item.bindType) {
            // 绑定
            1 -> {

                // The amount moved is the lower of cardBalance and realBalance. For example, 800
                // and 600 move 600, so the e-card after value is ecardBalance plus 600.
                val cardBalance = Math.min(item.cardBalance, item.realBalance)

                holder.setText(R.id.txtEntityBalanceBefore, getString(R.string.money_format, fen2yuan(cardBalance)))
                holder.setText(R.id.txtECardBalanceAfter, getString(R.string.money_format, fen2yuan(item.ecardBalance + cardBalance)))

                holder.setText(R.id.txtActionType, R.string.bind)
                holder.setTextColor(R.id.txtActionType, getColor(R.color.device_online))
            }
            // 解绑
            2 -> {
                // On unbind the entity before value is zero and the e-card after value equals its
                // before value.
                holder.setText(R.id.txtEntityBalanceBefore, getString(R.string.money_format, "0.00"))
                holder.setText(R.id.txtECardBalanceAfter, getString(R.string.money_format, fen2yuan(item.ecardBalance)))

                holder.setText(R.id.txtActionType, R.string.unbind2)
                holder.setTextColor(R.id.txtActionType, getColor(R.color.orange))
            }
        }
        holder.setText(R.id.txtCreateTime, getString(R.string.operate_time_cf, item.createTime.millis2DateStr()))
        holder.setText(R.id.txtCreatorName, getString(R.string.creater_name_format, item.createrName))
    }
}
