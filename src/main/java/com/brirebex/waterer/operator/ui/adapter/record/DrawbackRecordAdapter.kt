/*
 * Fills one refund record row. The type code picks both the label and its color. The channel
 * decides whether the balance or the trade amount fills one shared line. The card, device and
 * remark lines collapse when their values are empty. Money values go through fen2yuan and the
 * creation time through millis2DateStr before they are put into format strings.
 */
package com.brirebex.waterer.operator.ui.adapter.record

import android.text.TextUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.record.DrawbackRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 退款记录
 */
class DrawbackRecordAdapter
    : CornerRadiusBaseAdapter<DrawbackRecord>(R.layout.item_drawback_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, record: DrawbackRecord) {
        super.convert(holder, record)

        // Codes 1 to 5 each get their own label and color; any other code, including 0, shows the
        // generic "other" label in light green.
        when (record.type) {
            1 -> {
                holder.setText(R.id.txtDrawbackType, R.string.card_drawback)
                        ?.setTextColor(
                                R.id.txtDrawbackType,
                                color = getColor(R.color.device_online)
                        )
            }
            2 -> {
                holder.setText(R.id.txtDrawbackType, R.string.ecard_drawback)
                        ?.setTextColor(
                                R.id.txtDrawbackType,
                                color = getColor(R.color.purple)
                        )
            }
            3 -> {
                holder.setText(R.id.txtDrawbackType, R.string.scan_get_water_drawback)
                        ?.setTextColor(
                                R.id.txtDrawbackType,
                                color = getColor(R.color.colorPrimary)
                        )
            }
            4 -> {
                holder.setText(R.id.txtDrawbackType, R.string.scan_vending_card_drawback)
                        ?.setTextColor(
                                R.id.txtDrawbackType,
                                color = getColor(R.color.orange)
                        )
            }
            5 -> {
                holder.setText(R.id.txtDrawbackType, R.string.recharge_drawback)
                        ?.setTextColor(
                                R.id.txtDrawbackType,
                                color = getColor(R.color.brown)
                        )
            }
            else -> {
                holder.setText(R.id.txtDrawbackType, R.string.other)
                        ?.setTextColor(
                                R.id.txtDrawbackType,
                                color = getColor(R.color.green_light)
                        )
            }
        }

        // One view serves two meanings: channel 0 shows the card balance, and any other channel
        // shows tradeCash with the trade-amount label. For example, channel 2 with tradeCash 300
        // prints fen2yuan(300) in the trade-amount format.
        if (record.channel == 0) holder.setText(R.id.txtCardBalance, getString(R.string.balance_colon_format, fen2yuan(record.balance)))
        else holder.setText(R.id.txtCardBalance, getString(R.string.trade_amount_colon_format, fen2yuan(record.tradeCash)))

        // The refunded amount is always shown, whatever the channel.
        holder.setText(R.id.txtDrawbackAmount, getString(R.string.drawback_amount_colon_format, fen2yuan(record.cash)))

        // Rows are recycled, so each optional line is filled and also set GONE or VISIBLE on every
        // bind; TextUtils.isEmpty treats null and "" alike.
        holder.setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, record.cardNo))
                .setGone(R.id.txtCardNo, TextUtils.isEmpty(record.cardNo))

        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, record.deviceNo))
                .setGone(R.id.txtDeviceNo, TextUtils.isEmpty(record.deviceNo))

        holder.setText(R.id.txtRemark, getString(R.string.remark_colon_format, record.remark))
                .setGone(R.id.txtRemark, TextUtils.isEmpty(record.remark))

        // The refund time is always shown, built from createTime in milliseconds.
        holder.setText(R.id.txtDrawbackTime, context.getString(R.string.drawback_time_colon_format, millis2DateStr(record.createTime)))

    }

}
