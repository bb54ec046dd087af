/*
 * Binds ECard records into rows with load-more support. The balance, its received and present
 * split, customer name, remark, creation time and opening device are shown. The row's action
 * buttons are registered for child clicks so the host screen can tell them apart by view id.
 * Subclasses supply their own layout and call this binding first.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.eCard

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.model.advanced.ECard
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

open class ECardAdapter(layoutResId: Int) : BaseQuickAdapter<ECard, BaseViewHolder>(layoutResId, null), LoadMoreModule {

    init {
        // These eight ids reach the adapter's child click listener; subclasses add further ids in
        // their own init blocks.
        addChildClickViewIds(R.id.btnCharge, R.id.btnMore, R.id.btnChargeRecord, R.id.btnWaterRecord, R.id.btnResetBalance, R.id.btnResetRecord,
                R.id.btnBind, R.id.btnBound)
    }

    override fun convert(holder: BaseViewHolder, card: ECard) {

        holder.setText(R.id.txtCardNo, context.getString(R.string.card_no_colon_format, card.cardNo))//标题
        holder.setGone(R.id.iconTxtVip, card.vipId <= 0)
        holder.setText(R.id.txtBalance, fen2yuan(card.balance) + context.getString(R.string.unit_of_money))//当前余额
        holder.setGone(R.id.linPresentDetail, !UserManager.getInstance().isPresentVisible())//实冲子余额
        // Received balance is balance minus presentBalance, e.g. 2000 fen with 300 fen present
        // shows fen2yuan(1700).
        holder.setText(R.id.txtBalanceReceived, fen2yuan(card.balance - card.presentBalance) + context.getString(R.string.unit_of_money))//实冲余额
        holder.setText(R.id.txtBalancePresent, fen2yuan(card.presentBalance) + context.getString(R.string.unit_of_money))//赠送余额

        val userName = if (TextUtils.isEmpty(card.userName)) context.getString(R.string.not_yet_filled_in) else card.userName
        holder.setText(R.id.txtUserName, context.getString(R.string.name_colon_format, userName))//客户姓名
        // The remark text is still set when empty, but the view is hidden, so it never shows an
        // empty label.
        holder.setGone(R.id.txtRemark, TextUtils.isEmpty(card.remark))
        holder.setText(R.id.txtRemark, context.getString(R.string.remark_colon_format, card.remark))//备注
        //创建时间
        holder.setText(R.id.txtCreateTime, context.getString(R.string.create_time_colon_format, millis2DateStr(card.createTime)))
        // The colour threshold is read from the logged-in operator's profile on every bind; a
        // balance equal to it gets the offline colour.
        if (card.balance > UserManager.getInstance().personInfo.operator.cardThreshold) {
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.orange))
        } else {
            holder.setTextColor(R.id.txtBalance, ContextCompat.getColor(context, R.color.device_offline))
        }
        // The device line appears only when deviceNo is non-empty.
        holder.setGone(R.id.txtDeviceNo, TextUtils.isEmpty(card.deviceNo))
        holder.setText(R.id.txtDeviceNo, context.getString(R.string.open_card_device_colon_format, card.deviceNo))//创建设备
    }
}
