/*
 * Turns Card records into list rows for a BaseQuickAdapter with load-more support. convert fills
 * one row from one Card: amounts in fen go through fen2yuan and get the money unit appended, an
 * empty name or phone is replaced by a placeholder, and rows with nothing to show are hidden.
 * Whether the present-balance breakdown shows and which colour the balance takes both come from
 * the UserManager singleton when the row is bound. So changes there appear only after rows rebind.
 * Subclasses may pass another layout, and the activate-device and original-card views are filled
 * only when that layout has them.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.card

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

open class AdvCardListBaseAdapter(layoutResId: Int) : BaseQuickAdapter<Card, BaseViewHolder>(layoutResId, null), LoadMoreModule {

    /**
     * The no-argument form uses the base card row layout.
     */
    constructor() : this(R.layout.item_adv_card_base)

    override fun convert(holder: BaseViewHolder, item: Card) {

        // An empty or null name or phone is shown as the not-yet-filled-in text, but the mobile
        // icon below still checks the raw userPhone.
        val username = if (TextUtils.isEmpty(item.userName)) context.getString(R.string.not_yet_filled_in) else item.userName
        val mobile = if (TextUtils.isEmpty(item.userPhone)) context.getString(R.string.not_yet_filled_in) else item.userPhone

        // Received balance is balance minus presentBalance, e.g. 1500 fen total with 500 fen
        // present shows fen2yuan(1000).
        holder.setText(R.id.txtCardNo, context.getString(R.string.card_no_colon_format, item.cardNo))//标题
                .setGone(R.id.iconTxtVip, item.vipId <= 0)
                .setText(R.id.txtBalance, fen2yuan(item.balance) + context.getString(R.string.unit_of_money))//余额
                .setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible())
                .setText(R.id.txtBalanceReceived, fen2yuan(item.balance - item.presentBalance) + context.getString(R.string.unit_of_money))//实冲余额
                .setText(R.id.txtBalancePresent, fen2yuan(item.presentBalance) + context.getString(R.string.unit_of_money))//赠送余额
                .setText(R.id.txtUnSync, fen2yuan(item.unsyncCash) + context.getString(R.string.unit_of_money))//未同步金额
                .setText(R.id.txtUserName, context.getString(R.string.name_colon_format, username))//客户姓名
                .setText(R.id.txtMobile, context.getString(R.string.mobile_colon_format, mobile))//客户手机
                .setText(R.id.txtRemark, context.getString(R.string.remark_colon_format, item.remark))//备注
                .setGone(R.id.txtRemark, TextUtils.isEmpty(item.remark))
                .setText(R.id.txtCreateTime, context.getString(R.string.create_time_colon_format, millis2DateStr(item.createTime)))//创建时间
                .setGone(R.id.txtUnSync, item.unsyncCash <= 0 && item.resetStatus != 1)
                .setGone(R.id.txtUnSyncColon, item.unsyncCash <= 0 && item.resetStatus != 1)
                .setGone(R.id.txtMobileIcon, TextUtils.isEmpty(item.userPhone))
        // With resetStatus 1 the unsync row stays visible even when unsyncCash is 0, because the
        // hide condition above excludes that status; the label and amount set here override the
        // earlier txtUnSync text.
        if (item.resetStatus == 1) {
            //重置待上传
            holder.setText(R.id.txtUnSyncColon, R.string.waiting_reset_cash_colon)
            holder.setText(R.id.txtUnSync, fen2yuan(item.resetBalance) + context.getString(R.string.unit_of_money))
        } else {
            holder.setText(R.id.txtUnSyncColon, R.string.unsync_cash_colon)
            holder.setText(R.id.txtUnSync, fen2yuan(item.unsyncCash) + context.getString(R.string.unit_of_money))
        }
        //余额颜色
        if (item.balance > UserManager.getInstance().personInfo.operator.cardThreshold) {
            // Only a balance strictly above cardThreshold turns orange; a balance equal to it gets
            // the offline colour. Both branches set a colour because holders are recycled.
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.orange))
        } else {
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.device_offline))
        }

        // getViewOrNull returns null when the layout in use has no such view, so the base layout
        // can skip this block.
        if (holder.getViewOrNull<View>(R.id.txtActivateDevice) != null) {
            holder.setText(R.id.txtActivateDevice, context.getString(R.string.activate_device_colon_format, item.deviceNo))
                    .setGone(R.id.txtActivateDevice, TextUtils.isEmpty(item.deviceNo))
        }

        if (holder.getViewOrNull<View>(R.id.txtOriginalCard) != null) {
            //原卡卡号中横线
            if (TextUtils.isEmpty(item.oldCardNo)) {
                holder.setGone(R.id.txtOriginalCard, true)
            } else {
                holder.setGone(R.id.txtOriginalCard, false)
                // The assignment replaces all paint flags with strike-through plus anti-alias
                // rather than adding to the existing ones.
                holder.getView<TextView>(R.id.txtOriginalCard).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                holder.setText(R.id.txtOriginalCard, context.getString(R.string.original_card_cf, item.oldCardNo))
            }
        }
    }
}
