/*
 * Lists devices that can be allocated, using the shared device row binding plus one action button
 * per row.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceBaseAdapter

class AllocateDeviceListAdapter :
    DeviceBaseAdapter(R.layout.item_device_renew) {

    init {
        addChildClickViewIds(R.id.btnRenew)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)

        // Reuses the renew row layout and relabels its button as add. Taps on it arrive through
        // the child-click id registered in init.
        holder.setText(R.id.btnRenew, R.string.add)
    }

}
