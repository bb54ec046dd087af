/*
 * Binds each Card in a paged list: its number, link and VIP badges, the balance with its paid and
 * bonus parts, unsynced or pending-reset cash, and a reissue line. Subclasses pass their own
 * layout, call super.convert and then add their own views. Rows are recycled, so each branch
 * resets text, visibility, colour and paint flags.
 */
package com.brirebex.waterer.operator.ui.adapter.card

import android.graphics.Paint
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.NumberUtil
import com.brirebex.waterer.operator.util.fen2yuan

open class CardListAdapter(
    @LayoutRes layoutResId: Int = R.layout.item_card
) : CornerRadiusBaseAdapter<Card>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)
        holder.setText(R.id.txtCardNo, card.cardNo)
        // Badges show only for positive ids, so 0 or a negative id means no linked e-card or no
        // VIP.
        holder.setGone(R.id.iconTxtLink, card.ecardId <= 0)
        holder.setGone(R.id.iconTxtVip, card.vipId <= 0)
        holder.setText(R.id.txtBalance, getString(R.string.money_format, fen2yuan(card.balance)))
        // The paid/bonus breakdown is hidden as a whole when the current user may not see bonus
        // amounts. Paid is balance minus presentBalance, so 1500 and 300 give fen2yuan(1200).
        holder.setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible)
        holder.setText(R.id.txtReceived, getString(R.string.money_format, fen2yuan(card.balance - card.presentBalance)))
        holder.setText(R.id.textPresent, getString(R.string.money_format, fen2yuan(card.presentBalance)))
        // The label and the value stay visible when unsyncCash is positive or resetStatus is 1, so
        // a pending reset shows even with no unsynced cash.
        holder.setGone(R.id.txtUnsyncCrashName, card.unsyncCash <= 0 && card.resetStatus != 1)
        holder.setGone(R.id.txtUnsyncCrash, card.unsyncCash <= 0 && card.resetStatus != 1)
        holder.setText(
            R.id.txtUnsyncCrash,
            NumberUtil.fen2yuan(card.unsyncCash) + context.getString(R.string.unit_of_money)
        )
        // A pending reset takes precedence and shows resetBalance under the waiting-reset label
        // instead of unsyncCash.
        if (card.resetStatus == 1) {
            holder.setText(R.id.txtUnsyncCrashName, R.string.waiting_reset_cash_colon)
            holder.setText(R.id.txtUnsyncCrash, getString(R.string.money_format, fen2yuan(card.resetBalance)))
        } else {
            holder.setText(R.id.txtUnsyncCrashName, R.string.unsync_cash_colon)
            holder.setText(R.id.txtUnsyncCrash, getString(R.string.money_format, fen2yuan(card.unsyncCash)))
        }
        val txtCardNo = holder.getView<TextView>(R.id.txtCardNo)
        val txtReissueCard = holder.getView<TextView>(R.id.txtReissueCard)
        // The branches below assign the whole flag set, so each of them must include
        // ANTI_ALIAS_FLAG again.
        txtCardNo.paint.isAntiAlias = true
        txtReissueCard.paint.isAntiAlias = true

        // The reissue line is hidden only when both the old and new card numbers are null or
        // empty.
        holder.setGone(
            R.id.txtReissueCard,
            card.oldCardNo.isNullOrEmpty() && card.newCardNo.isNullOrEmpty()
        )
        holder.setGone(
            R.id.txtReissueCardName,
            card.oldCardNo.isNullOrEmpty() && card.newCardNo.isNullOrEmpty()
        )

        // A new card number wins over an old one. This card is the replaced one, so its own number
        // is greyed and struck through while the new number shows in black.
        if (!card.newCardNo.isNullOrEmpty()) {
            holder.setText(R.id.txtReissueCard, card.newCardNo)
            holder.setText(R.id.txtReissueCardName, R.string.new_card_colon)

            holder.setTextColor(R.id.txtCardNo, ContextCompat.getColor(context, R.color.gray_9))
            holder.setTextColor(R.id.txtCardNoName, ContextCompat.getColor(context, R.color.gray_9))

            holder.setTextColor(R.id.txtReissueCardName, ContextCompat.getColor(context, R.color.black))
            holder.setTextColor(R.id.txtReissueCard, ContextCompat.getColor(context, R.color.black))
            txtCardNo.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG) //设置中划线并加清晰
            txtReissueCard.paint.flags = Paint.ANTI_ALIAS_FLAG //设置一般样式(取消中划线)
        } else if (!card.oldCardNo.isNullOrEmpty()) {
            // Only an old number exists, so this card is the replacement. The old number is struck
            // through and greyed, and this card's number stays black.
            holder.setText(R.id.txtReissueCard, card.oldCardNo)
            holder.setText(R.id.txtReissueCardName, R.string.original_card_colon)

            txtCardNo.paint.flags = Paint.ANTI_ALIAS_FLAG //设置一般样式(取消中划线)
            txtReissueCard.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG) //设置中划线并加清晰

            holder.setTextColor(R.id.txtCardNo, ContextCompat.getColor(context, R.color.black))
            holder.setTextColor(R.id.txtCardNoName, ContextCompat.getColor(context, R.color.black))

            holder.setTextColor(R.id.txtReissueCardName, ContextCompat.getColor(context, R.color.gray_9))
            holder.setTextColor(R.id.txtReissueCard, ContextCompat.getColor(context, R.color.gray_9))
        } else {
            // With neither number, the text and flags are reset so a recycled row keeps no
            // strike-through. The reissue colours are left alone because that line is hidden.
            holder.setText(R.id.txtReissueCard, "")

            txtCardNo.paint.flags = Paint.ANTI_ALIAS_FLAG //设置一般样式(取消中划线)
            txtReissueCard.paint.flags = Paint.ANTI_ALIAS_FLAG //设置一般样式(取消中划线)

            holder.setTextColor(R.id.txtCardNo, ContextCompat.getColor(context, R.color.black))
            holder.setTextColor(R.id.txtCardNoName, ContextCompat.getColor(context, R.color.black))
        }
    }
}
