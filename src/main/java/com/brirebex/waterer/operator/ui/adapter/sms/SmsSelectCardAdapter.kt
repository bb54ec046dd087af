/*
 * Binds cards into selectable rows. Each row has a selection icon driven by the Card's isSelected
 * flag, and card details with placeholders for a missing name or phone. Device, remark and expiry
 * lines are hidden when they have no value. A coloured state label comes last. convert only reads
 * isSelected, so the icon changes only after that flag is changed and the row is rebound.
 */
package com.brirebex.waterer.operator.ui.adapter.sms

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD

class SmsSelectCardAdapter : BaseAdapter<Card>(R.layout.item_sms_select_card) {

    init {
        // Taps on the selection icon or the card number are reported through the child-click
        // listener rather than as item clicks.
        addChildClickViewIds(R.id.imgSelectStatus, R.id.txtCardNo)
    }

    override fun convert(holder: BaseViewHolder, item: Card) {
        // A null or empty name or phone shows not_yet_filled_in. The !! is reached only when
        // isEmpty found a value, so it cannot throw here.
        val remark = if (TextUtils.isEmpty(item.userName)) context.getString(R.string.not_yet_filled_in) else item.userName!!
        val userPhone = if (TextUtils.isEmpty(item.userPhone)) context.getString(R.string.not_yet_filled_in) else item.userPhone!!
        // The device, remark and expiry lines still get their text when hidden, so the format is
        // applied to empty or zero values too. A zoneId of 0 shows default_group in place of
        // zoneTitle.
        holder.setImageResource(
            R.id.imgSelectStatus,
            if (item.isSelected) R.mipmap.icon_sms_card_selected else R.mipmap.icon_sms_card_normal
        )
            .setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, item.cardNo))
            .setText(R.id.txtBalance, getString(R.string.balance_colon_format, item.balance.fen2yuan()))
            .setText(R.id.txtUserName, getString(R.string.name_colon_format, remark))
            .setGone(R.id.txtActivateDevice, TextUtils.isEmpty(item.deviceNo))
            .setText(R.id.txtActivateDevice, getString(R.string.activate_device_colon_format, item.deviceNo))
            .setGone(R.id.txtRemark, TextUtils.isEmpty(item.remark))
            .setText(R.id.txtRemark, getString(R.string.remark_colon_format, item.remark))
            .setGone(R.id.txtExpiredDate, item.expireDate == 0L)
            .setText(R.id.txtExpiredDate, getString(R.string.expired_time_colon_format, item.expireDate.millis2YMD()))
            .setText(
                R.id.txtGroup, getString(
                    R.string.group_colon_format,
                    if (item.zoneId == 0) context.getString(R.string.default_group) else item.zoneTitle
                )
            )
            .setText(R.id.txtMobile, getString(R.string.mobile_colon_format, userPhone))

        // A blacklisted card (isBlack 1) shows the black-card label whatever its valid value is.
        // Otherwise valid 1, 2 and 5 pick the normal, lost and expired labels, each with its own
        // colour.
        if (item.isBlack == 1) {
            holder.setText(R.id.txtCardState, R.string.blac_card)
            holder.setTextColor(R.id.txtCardState, ContextCompat.getColor(context, R.color.device_offline))
        } else {
            when (item.valid) {
                1 -> {
                    holder.setText(R.id.txtCardState, R.string.normal_card)
                    holder.setTextColor(R.id.txtCardState, ContextCompat.getColor(context, R.color.device_online))
                }
                2 -> {
                    holder.setText(R.id.txtCardState, R.string.lost_card)
                    holder.setTextColor(R.id.txtCardState, ContextCompat.getColor(context, R.color.orange))
                }
                5 -> {
                    holder.setText(R.id.txtCardState, R.string.card_detail_expired_card)
                    holder.setTextColor(R.id.txtCardState, ContextCompat.getColor(context, R.color.purple))
                }
                else -> holder.setText(R.id.txtCardState, "")
            }
        }
    }
}
