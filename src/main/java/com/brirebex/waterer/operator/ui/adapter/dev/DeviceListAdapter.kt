/*
 * Adds live status to the shared device row: the power icon color, an online/offline label, two
 * water-level labels and a filter warning icon. The no-argument constructor uses the standard
 * device item layout, while subclasses may pass another layout. This is why the arrow view is
 * looked up with getViewOrNull before it is colored. Water level codes 1, 2 and 3 map to the
 * offline, orange and online colors through setWaterLevelTxtColor, and any other code hides the
 * label.
 */
package com.brirebex.waterer.operator.ui.adapter.dev

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device

/**

设备列表适配器

 */
open class DeviceListAdapter(layoutResId: Int): DeviceBaseAdapter(layoutResId) {

    constructor() : this(R.layout.item_device)

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)

        // A powerStatus of 0 draws the icon in the offline color; any other value uses the online
        // color.
        holder.setTextColor(R.id.iconTxtPower,
            if(device.powerStatus == 0) ContextCompat.getColor(context, R.color.device_offline) else ContextCompat.getColor(context, R.color.device_online))

        if (device.isOnline) {
            holder.setText(R.id.txtOnlineStatus, R.string.online)
            holder.setTextColor(R.id.txtOnlineStatus, ContextCompat.getColor(context, R.color.device_online))

            if(holder.getViewOrNull<TextView>(R.id.txtArrow) != null)
                holder.setTextColor(R.id.txtArrow,ContextCompat.getColor(context,R.color.device_online))
        } else {
            holder.setText(R.id.txtOnlineStatus, R.string.offline)
            holder.setTextColor(R.id.txtOnlineStatus, ContextCompat.getColor(context, R.color.gray_9))

            if(holder.getViewOrNull<TextView>(R.id.txtArrow) != null)
                holder.setTextColor(R.id.txtArrow,ContextCompat.getColor(context,R.color.gray_9))
        }

        holder.setGone(R.id.txtWaterLevel,device.waterLevel !in 1..3) //1缺水 2少水 3正常
        //售水系统类型为0、1时不显示第二路水
        holder.setGone(R.id.txtWaterLevel2, if (device.makeWaterSystemType in 0..1) true else device.waterLevel2 !in 1..3)
        // The second water level and its divider are hidden together when makeWaterSystemType is 0
        // or 1. Otherwise both hide when waterLevel2 is outside 1..3; for example, system type 2
        // with waterLevel2 0 hides them.
        holder.setGone(R.id.txtWaterLevelDivider,if (device.makeWaterSystemType in 0..1) true else device.waterLevel2 !in 1..3)

        holder.setText(R.id.txtWaterLevel, device.waterLevelStrResId)
        holder.setText(R.id.txtWaterLevel2, device.waterLevel2StrResId)

        setWaterLevelTxtColor(device.waterLevel,holder.getView(R.id.txtWaterLevel))
        setWaterLevelTxtColor(device.waterLevel2,holder.getView(R.id.txtWaterLevel2))

        holder.setGone(R.id.iconTxtFilterWarn, device.isStop == 0) //0正常，1报警

    }


    /**
     * Also applied to hidden labels; any level outside 1..3 falls back to black.
     */
    private fun setWaterLevelTxtColor(level:Int,txtView:TextView) {
        when(level) {
            1 -> txtView.setTextColor(getColor(R.color.device_offline)) //缺水红色
            2 -> txtView.setTextColor(getColor(R.color.orange)) //少水 橙色
            3 -> txtView.setTextColor(getColor(R.color.device_online)) //正常 绿色
            else -> txtView.setTextColor(getColor(R.color.black))
        }
    }
}
