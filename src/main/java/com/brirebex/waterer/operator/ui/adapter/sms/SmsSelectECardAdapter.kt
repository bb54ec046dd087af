/*
 * Binds cards for the e-card selection layout. It shows the selection icon from isSelected, the
 * card number, balance, name and group, plus device, remark and expiry lines that are hidden when
 * they have no value. Unlike the card adapter, it has no phone line and no state label.
 */
package com.brirebex.waterer.operator.ui.adapter.sms

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD

class SmsSelectECardAdapter : BaseAdapter<Card>(R.layout.item_sms_select_ecard) {

    init {
        // Taps on the icon or the card number go to the child-click listener. The icon only
        // follows isSelected after the flag is changed and the row is rebound.
        addChildClickViewIds(R.id.imgSelectStatus, R.id.txtCardNo)
    }

    override fun convert(holder: BaseViewHolder, item: Card) {
        // A null or empty userName shows not_yet_filled_in, and the !! only runs once isEmpty has
        // seen a value.
        val remark = if (TextUtils.isEmpty(item.userName)) context.getString(R.string.not_yet_filled_in) else item.userName!!
        // An expireDate of 0 hides the expiry line. A zoneId of 0 swaps zoneTitle for
        // default_group.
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
    }
}
