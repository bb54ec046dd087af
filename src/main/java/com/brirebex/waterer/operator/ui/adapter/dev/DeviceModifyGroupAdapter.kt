/*
 * Device rows with a visible checkbox for bulk merchant changes. The checkbox is registered as a
 * child click view so taps reach the host's listener, and each bind copies device.isSelected onto
 * it.
 */
package com.brirebex.waterer.operator.ui.adapter.dev

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox

/**

批量修改设备所属商户时，设备列表适配器
此adapter中复选框是可见的

 */
class DeviceModifyGroupAdapter : DeviceBaseAdapter(R.layout.item_device_modify_group) {

    init {
        addChildClickViewIds(R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)
        holder.getView<IconCheckBox>(R.id.iconCb).isChecked = device.isSelected
    }

}
