/*
 * Binds one replenishment record into a row of item_vendor_replenish_record. convert writes the
 * device number, alias, channel, creation time, supply count and creator name in a single chain of
 * holder calls, and hides the alias line when the alias is empty.
 */
package com.brirebex.waterer.operator.ui.adapter.vendor

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.vendor.ReplenishRecord
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 补货记录
 */
class ReplenishRecordAdapter : BaseAdapter<ReplenishRecord>(R.layout.item_vendor_replenish_record) {

    override fun convert(holder: BaseViewHolder, item: ReplenishRecord) {
        // Each BaseViewHolder setter returns the holder, which lets the whole row be set in one
        // chain. A null channel alias becomes an empty string, so channel 3 with no alias shows
        // only 【3号】 inside the goods_channel_cf text.
        holder.setText(R.id.txtDeviceNo, getString(R.string.vendor_no_cf, item.vendDeviceNo))
                .setText(R.id.txtDeviceAlias, getString(R.string.vendor_alias_cf, item.vendDeviceAlias))
                .setGone(R.id.txtDeviceAlias, TextUtils.isEmpty(item.vendDeviceAlias))
                .setText(R.id.txtGoodsChannel,
                        getString(R.string.goods_channel_cf,
                                "【${item.vendDeviceChannelNo}号】${item.vendDeviceChannelAlias ?: ""}"))
                .setText(R.id.txtTradeTime, getString(R.string.trade_time_colon_format, millis2DateStr(item.createTime)))
                .setText(R.id.txtReplenishCount, getString(R.string.replenish_count_cf, item.supplyNum))
                .setText(R.id.txtOperator, getString(R.string.creater_name_format, item.createrName))
    }

}
