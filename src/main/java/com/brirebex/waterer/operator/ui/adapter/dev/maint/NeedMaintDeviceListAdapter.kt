/*
 * Shows devices that need maintenance, using DeviceBaseAdapter's device row. The renew button is
 * relabelled as maintenance, and its clicks reach the host through child clicks.
 */
package com.brirebex.waterer.operator.ui.adapter.dev.maint

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceBaseAdapter

class NeedMaintDeviceListAdapter : DeviceBaseAdapter(R.layout.item_device_renew) {
    init {
        addChildClickViewIds(R.id.btnRenew)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        // The shared row is bound first, so the label set afterwards replaces whatever text the
        // base binding gave btnRenew.
        super.convert(holder, device)
        holder.setText(R.id.btnRenew, R.string.maintenance)

    }
}
