/*
 * Lists cards bound to an e-card, with card and e-card numbers, the e-card balance split into
 * received and present parts, the name, the remark and the create time. Recharge and unbind taps
 * go to the child-click listener. The balance color comes from getBalanceColor, which compares
 * against the operator's cardThreshold. Subclasses call this convert and then overwrite fields.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.bind

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 已绑卡列表
 */
open class AllBoundCardListAdapter : BaseQuickAdapter<Card, BaseViewHolder>(R.layout.item_adv_bound_ecard), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btnRecharge, R.id.btnUnBind)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        holder.setText(R.id.txtCardNo, context.getString(R.string.card_and_ecard_no_colon_format, card.cardNo, card.ecardNo))
        // The VIP badge is hidden when vipId is zero or negative.
        holder.setGone(R.id.iconTxtVip, card.vipId <= 0)
        holder.setText(R.id.txtBalance, context.getString(R.string.money_format, fen2yuan(card.ecardBalance)))
        // The present breakdown shows only when UserManager allows it, and the received part is
        // the total minus the present part. For example, an ecardBalance of 1500 and an
        // ecardPresentBalance of 500 give fen2yuan(1000).
        holder.setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible)
                .setText(R.id.txtBalanceReceived,
                        fen2yuan(card.ecardBalance - card.ecardPresentBalance)
                                + context.getString(R.string.unit_of_money))
                .setText(R.id.txtBalancePresent,
                        fen2yuan(card.ecardPresentBalance)
                                + context.getString(R.string.unit_of_money))
        // TextUtils.isEmpty is true for null or empty, so either case shows not_yet_filled_in.
        holder.setText(R.id.txtUserName, context.getString(R.string.name_colon_format, if (TextUtils.isEmpty(card.userName)) context.getString(R.string.not_yet_filled_in) else card.userName))
        holder.setTextColor(R.id.txtBalance, getBalanceColor(card.ecardBalance))

        val remark = if (TextUtils.isEmpty(card.remark)) context.getString(R.string.not_yet_filled_in) else card.remark
        holder.setText(R.id.txtRemark, context.getString(R.string.remark_colon_format, remark))
        holder.setText(R.id.txtCreateTime, context.getString(R.string.create_time_colon_format, card.createTime.millis2DateStr()))
    }

    /**
     * Orange is used only when the balance is strictly above cardThreshold. With a threshold of
     * 1000, a balance of 1000 gets device_offline and 1001 gets orange.
     */
    protected fun getBalanceColor(balance: Int): Int {
        return if (balance > UserManager.getInstance().personInfo.operator
                        .cardThreshold) ContextCompat.getColor(context, R.color.orange) else ContextCompat.getColor(context, R.color.device_offline)
    }
}
