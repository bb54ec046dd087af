/*
 * Binds device rows in a promotion picker list. The base device adapter fills the shared device
 * fields first, then this adapter copies each device's selection flag into a check box and shows a
 * status line for its free mode.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.promote

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceBaseAdapter
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox

class PromoteAllDeviceAdapter :
    DeviceBaseAdapter(R.layout.item_adv_promote_all_device) {

    init {
        // Taps on the settings button and the check box go to the adapter's child-click listener,
        // so the host screen decides how the selection changes.
        addChildClickViewIds(R.id.btnSetting, R.id.iconCb)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)

        // The check box only mirrors device.isSelected, so selection changes must be written to
        // the Device and the row rebound to show them.
        holder.getView<IconCheckBox>(R.id.iconCb)
            .isChecked = device.isSelected

        // The description is shown only when freeMode is 1 or a free start date exists; otherwise
        // it is removed from the layout.
        if (device.freeMode == 1 || device.freeStartDate != null) {
            //top描述可见
            holder.setGone(R.id.txtDesc, false)
            // freeMode 1 takes priority over a start date and gives the effective text in the
            // online colour. A start date alone gives the orange not-effective text.
            if (device.freeMode == 1) {
                holder.setText(R.id.txtDesc, R.string.audit_status_effective)
                holder.setTextColor(R.id.txtDesc, ContextCompat.getColor(context, R.color.device_online))

            } else {
                holder.setText(R.id.txtDesc, R.string.not_effective)
                holder.setTextColor(R.id.txtDesc, ContextCompat.getColor(context, R.color.orange))
            }
        } else {
            holder.setGone(R.id.txtDesc, true)
        }

    }

}
