/*
 * Binds each device row of a water ranking with its rank, device number, alias and one statistic
 * picked by orderType, in the same way as the card ranking adapter but reading totalVolume and
 * deviceAlias.
 */
package com.brirebex.waterer.operator.ui.adapter.statistics

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.statistics.DeviceWaterRanking
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

class DeviceWaterRankingAdapter(
        var orderType: Int

) : BaseAdapter<DeviceWaterRanking>(R.layout.item_statistics_device_water) {
    override fun convert(holder: BaseViewHolder, item: DeviceWaterRanking) {
        // Rank is layoutPosition plus one, so the top row shows 1; an empty alias shows "/".
        holder.setText(R.id.txtIndex, (holder.layoutPosition + 1).toString())
                .setText(R.id.txtDeviceNo, item.deviceNo)
                .setText(R.id.txtAlias, if (TextUtils.isEmpty(item.deviceAlias)) "/" else item.deviceAlias)
                .setText(R.id.txtStatisticsData, when (orderType) {
                    1 -> fen2yuan(item.totalCash)
                    // Double division keeps the decimals, so 2000 shows "2.0".
                    2 -> (item.totalVolume.toDouble() / 1000).toString()
                    3 -> item.totalCount.toString()
                    else -> ""
                })
    }
}
