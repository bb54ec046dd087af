/*
 * Device rows with a renew button whose label depends on the device's paybyQuantity value.
 * DeviceBaseAdapter's convert fills in the shared device fields first, and taps on the button go
 * to the child-click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.adv

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceBaseAdapter

/**
 * 按量计费服务
 */
class Device4PayByWaterAdapter : DeviceBaseAdapter(R.layout.item_device_renew) {
    init {
        addChildClickViewIds(R.id.btnRenew)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)
        // A value of 0 shows open, 1 shows close, and any other value shows start_service.
        if (device.paybyQuantity == 0) {
            holder.setText(R.id.btnRenew, R.string.open)
        } else if (device.paybyQuantity == 1) {
            holder.setText(R.id.btnRenew, R.string.close)
        } else {
            holder.setText(R.id.btnRenew, R.string.start_service)
        }
    }
}
