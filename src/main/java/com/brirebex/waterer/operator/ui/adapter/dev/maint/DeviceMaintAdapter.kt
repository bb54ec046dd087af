/*
 * Binds each DeviceMaint reminder setting to a row showing its type, content, reminder date and
 * reminder frequency. The edit and delete views are registered as child views, so taps on them
 * reach the host screen's item-child-click listener with the row position.
 */
package com.brirebex.waterer.operator.ui.adapter.dev.maint

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.maint.DeviceMaint
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.millis2YMD

class DeviceMaintAdapter : BaseAdapter<DeviceMaint>(R.layout.item_device_maint_remind_setting) {

    init {
        addChildClickViewIds(R.id.txtEdit, R.id.txtDel)

        setLoadMoreEnable(false)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceMaint) {
        // remindDate is parsed with the pattern "yyyy-MM-dd", turned into millis, then reformatted
        // as "yyyyMMdd". The frequency code is looked up in DeviceMaint.freqMap, and a code
        // missing from the map shows R.string.other.
        holder.setText(R.id.txtMaintType, item.typeName)
                .setText(R.id.txtMaintDetail, item.content)
                .setText(R.id.txtRemindDate, getString(R.string.remind_date_colon_format, UIUtil.str2Date(item.remindDate, "yyyy-MM-dd").time.millis2YMD("yyyyMMdd")))
                .setText(R.id.txtRemindFreq, getString(R.string.remind_frequency_cf, context.getString(DeviceMaint.freqMap[item.frequency] ?: R.string.other)))

    }
}
