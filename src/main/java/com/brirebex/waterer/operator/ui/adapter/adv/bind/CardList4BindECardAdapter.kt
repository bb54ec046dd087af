/*
 * Lists cards that can be bound to the e-card number given in the constructor. Each row shows the
 * balance with its received and present split, the name, the remark, a threshold-based balance
 * color and a bind button labelled with ecardNo. Taps on the bind button go to the child-click
 * listener.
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

/**
 * 选择绑定卡
 */
class CardList4BindECardAdapter(val ecardNo: String) : BaseQuickAdapter<Card, BaseViewHolder>(R.layout.item_adv_bind_ecard), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.btnBind)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        holder.setText(R.id.txtCardNo, context.getString(R.string.card_no_colon_format, card.cardNo))
        holder.setGone(R.id.iconTxtVip, card.vipId <= 0)
        holder.setText(R.id.txtBalance, context.getString(R.string.money_format, fen2yuan(card.balance)))
                .setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible)
                .setText(R.id.txtBalanceReceived, (fen2yuan(card.balance - card.presentBalance) + context.getString(R.string.unit_of_money)))
                .setText(R.id.txtBalancePresent, (fen2yuan(card.presentBalance) + context.getString(R.string.unit_of_money)))
        holder.setText(R.id.txtUserName, context.getString(R.string.name_colon_format, if (TextUtils.isEmpty(card.userName)) context.getString(R.string.not_yet_filled_in) else card.userName))
        // The remark row is hidden when the remark is empty or null, but its text is still set on
        // every bind.
        holder.setGone(R.id.txtRemark, TextUtils.isEmpty(card.remark))
        holder.setText(R.id.txtRemark, context.getString(R.string.remark_colon_format, card.remark))

        // This uses the same rule as AllBoundCardListAdapter.getBalanceColor: only a balance
        // strictly above cardThreshold is orange.
        if (card.balance > UserManager.getInstance().personInfo.operator.cardThreshold) {
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.orange))
        } else {
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.device_offline))
        }
        holder.setText(R.id.btnBind, context.getString(R.string.bind_e_card_xxx, ecardNo))
        // The warning shows only for a positive balance, so a balance of 0 or below hides it.
        holder.setGone(R.id.txtWarn, card.balance <= 0)
    }
}
