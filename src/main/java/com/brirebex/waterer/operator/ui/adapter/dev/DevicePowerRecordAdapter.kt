/*
 * Binds a paged list of device power events, each row showing a description and the event time.
 * The record type selects both the description and its color: types 1 and 2 are power-off events
 * in the offline color, types 3 and 4 are power-on events in the online color, and anything else
 * shows the generic other text in black.
 */
package com.brirebex.waterer.operator.ui.adapter.dev

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.DevicePowerRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.millis2DateStr

/**

设备电源操作记录列表适配器

 */
class DevicePowerRecordAdapter :
    CornerRadiusBaseAdapter<DevicePowerRecord>(R.layout.item_device_power_record),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DevicePowerRecord) {
        super.convert(holder, item)
        // Both vals are assigned exactly once in every branch; the else branch guarantees they are
        // definitely set.
        val desc:Int
        val color:Int
        when(item.type) {
            1 -> {
                desc = R.string.timer_power_off
                color = R.color.device_offline
            }
            2 -> {
                desc = R.string.manual_power_off
                color = R.color.device_offline
            }
            3 -> {
                desc = R.string.timer_power_on
                color = R.color.device_online
            }
            4 -> {
                desc = R.string.manual_power_on
                color = R.color.device_online
            }
            else -> {
                desc = R.string.other
                color = R.color.black
            }
        }
        holder.setText(R.id.txtDesc,desc)?.setTextColorRes(R.id.txtDesc,color)
            ?.setText(R.id.txtTime,millis2DateStr(item.createTime))
    }
}
