/*
 * Binds one water usage record per list row, filling device, volume, amount, state, outlet, card,
 * pre-paid and refund fields from a WaterRecord and its optional extra. Each field's visibility is
 * set on every bind, because rows are reused and a hidden or shown view would otherwise keep the
 * previous record's state. The record type picks a colored label, and type 7 switches the row to a
 * money-only layout with a trade time. Paging comes from LoadMoreModule, and taps on the cashback
 * icon reach the adapter's child click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.record

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.record.WaterRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr
import com.brirebex.waterer.operator.util.volumeStr

class WaterRecordAdapter : CornerRadiusBaseAdapter<WaterRecord>(R.layout.item_water_record), LoadMoreModule{

    init {
        // The cashback icon is made visible only for records whose extra has pre-paid cash and no
        // refund, so this click can only come from those rows.
        addChildClickViewIds(R.id.icnTxtCashbackRecord)
    }

    override fun convert(holder: BaseViewHolder, item: WaterRecord) {
        // The base adapter binds first, and everything below sets this row's own views on top of
        // it.
        super.convert(holder, item)

        // An empty or null device number shows as a dash, and the alias row is hidden when the
        // alias is empty or extra is null.
        holder.setText(R.id.txtDeviceNo, if (TextUtils.isEmpty(item.deviceNo)) "-" else item.deviceNo)
                .setText(R.id.txtDeviceAlias, context.getString(R.string.device_alias_colon_format, item.extra?.deviceAlias))
                .setGone(R.id.txtDeviceAlias, TextUtils.isEmpty(item.extra?.deviceAlias))
                .setText(R.id.txtGetWaterCount, volumeStr(item.volume, context))
                .setText(R.id.txtWaterMoney, context.getString(R.string.consume_amount_cf, item.cash.fen2yuan()))
                .setText(R.id.txt_consume_state, getString(R.string.consume_state_colon_format, context.getString(item.stateStrRes)))

        //出水口
        holder.setGone(R.id.txtOutlet, item.outlet <= 0)
                .setText(R.id.txtOutlet, context.getString(R.string.device_qr_outlet_no_colon_format, item.outlet))

        //卡号
        holder.setGone(R.id.txt_card_no, TextUtils.isEmpty(item.cardNo))
        // The card row is formatted only when a card number exists, since it is hidden otherwise.
        if (!TextUtils.isEmpty(item.cardNo)) holder.setText(R.id.txt_card_no, context.getString(R.string.water_card_no_colon_format, item.cardNo))

        //授权 | 刷错
        holder.setVisible(R.id.txtMistake, if (item.cashType != 2) (item.extra?.memberIdAuth?:0 > 0) else true)
        // cashType 2 marks a mistaken swipe and always shows the label in the offline color, while
        // other records show the auth label in gray depending on memberIdAuth in extra.
        if (item.cashType == 2) {//刷错
            holder.setText(R.id.txtMistake, R.string.brush_mistake)
                    ?.setTextColor(R.id.txtMistake, ContextCompat.getColor(context, R.color.device_offline))
        } else {
            if (item.extra?.memberIdAuth?:0 > 0) {
                holder.setText(R.id.txtMistake, R.string.auth)
                        ?.setTextColor(R.id.txtMistake, ContextCompat.getColor(context, R.color.gray_8f8))
            } else {
                // The text is cleared so a reused row does not keep a label from an earlier
                // record.
                holder.setText(R.id.txtMistake, "")
            }
        }

        //预交金
        //退款
        holder.setGone(R.id.txtPreCash, item.extra?.preCash == null)
            .setText(R.id.txtPreCash, getString(R.string.precash_money_cf, item.extra?.preCash?.fen2yuan()))
            .setGone(R.id.txtRefundCash, item.extra?.refundCash == null && item.extra?.preCash == null)

        // These branches override the refund visibility set just above. A refund wins over
        // pre-paid cash, so a record with both shows the refund amount and hides the cashback
        // icon, while a record with pre-paid cash only shows cashBackAmount and the icon.
        if (item.extra == null) {
            holder.setGone(R.id.txtRefundCash, true)
            holder.setGone(R.id.icnTxtCashbackRecord, true)
        } else {
            if (item.extra.refundCash != null) {
                holder.setText(R.id.txtRefundCash, getString(R.string.drawback_amount_colon_format, item.extra.refundCash.fen2yuan()))
                holder.setGone(R.id.txtRefundCash, false)
                holder.setGone(R.id.icnTxtCashbackRecord, true)
            } else if (item.extra.preCash != null) {
                holder.setText(R.id.txtRefundCash, getString(R.string.charge_back_amount_cf, item.extra.cashBackAmount!!.fen2yuan()))
                holder.setGone(R.id.txtRefundCash, false)
                holder.setGone(R.id.icnTxtCashbackRecord, false)
            } else {
                holder.setGone(R.id.txtRefundCash, true)
                holder.setGone(R.id.icnTxtCashbackRecord, true)
            }
        }


        // The record type maps to a label and color, and any unlisted type, such as 5 or 7, falls
        // to the other label with the light green color.
        var s = 0
        var c = 0
        when (item.type) {
            //1 读卡用水
            1 -> {
                s = R.string.card_water
                c = R.color.device_online
            }
            //2 投币用水
            2 -> {
                s = R.string.slot_water
                c = R.color.device_offline
            }
            //3 扫码用水
            3 -> {
                s = R.string.scan_water
                c = R.color.colorPrimary
            }
            //4 电子卡用水
            4 -> {
                s = R.string.electronic_card
                c = R.color.purple
            }
            //6 操作员用水
            6 -> {
                s = R.string.water_by_operator
                c = R.color.green_light
            }
            else -> {
                s = R.string.other
                c = R.color.green_light
            }
        }

        holder.setText(R.id.txtGetWaterType, s)
        holder.setTextColor(R.id.txtGetWaterType, ContextCompat.getColor(context, c))
        // Type 7 hides the money and volume values, puts the amount into the volume caption view,
        // and uses a trade time caption instead of the water time.
        if (item.type == 7) {
                holder.setGone(R.id.txtWaterMoney, true)
                    .setText(R.id.txtGetWaterCountName, getString(R.string.consume_amount_cf, item.cash.fen2yuan()))
                    .setGone(R.id.txtGetWaterCount, true)
                    .setText(R.id.txtGetWaterTime, context.getString(R.string.trade_time_colon_format, millis2DateStr(item.waterTime)))
        } else {
            // The normal volume layout is restored here so a reused row that last showed a type 7
            // record is reset.
            holder.setGone(R.id.txtWaterMoney, false)
                    .setText(R.id.txtGetWaterCountName, R.string.water_quantity_colon)
                    ?.setGone(R.id.txtGetWaterCount, false)
                    ?.setText(R.id.txtGetWaterTime, context.getString(R.string.water_time_colon_format, millis2DateStr(item.waterTime)))
        }
    }

}
