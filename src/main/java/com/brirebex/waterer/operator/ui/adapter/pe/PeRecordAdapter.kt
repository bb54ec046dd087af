/*
 * Binds one PeRecord per list row. It sets the type, device, card and open-time text, then maps
 * the record state to a label and a text color. The two private mappers turn integer codes into
 * resource ids and fall back to "other" for unknown codes.
 */
package com.brirebex.waterer.operator.ui.adapter.pe

import android.text.TextUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.pe.PeRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.millis2DateStr

class PeRecordAdapter
    : CornerRadiusBaseAdapter<PeRecord>(R.layout.item_pe_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PeRecord) {
        super.convert(holder, item)

        // getTypeStr returns a string resource id, so the resource-id overload of setText is used
        // rather than a literal string.
        holder.setText(R.id.txtType, getTypeStr(item.type))
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, item.deviceNo))
        // The card line is filled even when it is hidden; a null or empty cardNo makes it GONE.
        holder.setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, item.cardNo))
                .setGone(R.id.txtCardNo, TextUtils.isEmpty(item.cardNo))
        holder.setText(R.id.txtOpenTime, getString(R.string.open_time_cf, millis2DateStr(item.openTime)))

        val statePair = getStatePair(item.state)
        holder.setText(R.id.txtState, statePair.first)
                ?.setTextColor(R.id.txtState, getColor(statePair.second))
    }

    private fun getTypeStr(type: Int): Int {
        return when (type) {
            PeRecord.TYPE_CARD -> R.string.water_by_card
            PeRecord.TYPE_SCAN -> R.string.scan_code
            PeRecord.TYPE_OPERATOR -> R.string.app_open_door
            else -> R.string.other
        }
    }

    // The first value is the label string id and the second is the color resource resolved by
    // getColor; an unknown state shows "other" in black.
    private fun getStatePair(state: Int): Pair<Int, Int> {
        return when (state) {
            PeRecord.STATE_UN_PE -> R.string.pe_un to R.color.iconColor
            PeRecord.STATE_PE -> R.string.pe_ed to R.color.colorPrimary
            PeRecord.STATE_NOT_PE -> R.string.pe_not to R.color.brown
            else -> R.string.other to R.color.black
        }
    }
}
