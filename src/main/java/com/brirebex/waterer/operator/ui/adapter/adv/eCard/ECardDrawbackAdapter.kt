/*
 * Reuses the card recharge row layout to list e-cards for refund. It shows the card number, the
 * balance and its received and present split. It hides the link, VIP, unsync and reissue elements
 * and relabels the recharge button, so a btnRecharge click here means a refund.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.eCard

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.model.advanced.ECard
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

class ECardDrawbackAdapter : CornerRadiusBaseAdapter<ECard>(R.layout.item_card_recharge, null), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnRecharge)
    }

    override fun convert(holder: BaseViewHolder, card: ECard) {
        // The base adapter's binding runs before the fields below are set.
        super.convert(holder, card)

        holder.setText(R.id.txtCardNo, card.cardNo)//标题
        holder.setText(R.id.txtBalance, getString(R.string.money_format, fen2yuan(card.balance)))//余额

        holder.setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible())//实冲子余额
        holder.setText(R.id.txtReceived, getString(R.string.money_format, fen2yuan(card.balance - card.presentBalance)))//实冲余额
        holder.setText(R.id.textPresent, getString(R.string.money_format, fen2yuan(card.presentBalance)))//赠送余额

        // These are hidden on every row regardless of the card's data, since the shared layout
        // belongs to physical cards.
        holder.setGone(R.id.iconTxtLink, true)//联名标示
        holder.setGone(R.id.iconTxtVip, true)//会员标示
        holder.setGone(R.id.txtUnsyncCrashName, true)//未同步金额
        // Only the label changes; the view id stays btnRecharge, so click handling still matches
        // on that id.
        holder.setText(R.id.btnRecharge, R.string.drawback)
        holder.setGone(R.id.txtReissueCardName, true)
        holder.setGone(R.id.txtReissueCard, true)
    }
}
