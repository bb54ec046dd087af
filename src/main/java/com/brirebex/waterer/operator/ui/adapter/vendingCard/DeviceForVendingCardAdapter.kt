/*
 * Lists devices that can be attached to a card machine, each with a button whose label depends on
 * isAssociateGeneralDevice. The button is registered as a child click view, so the hosting screen
 * handles its taps.
 */
package com.brirebex.waterer.operator.ui.adapter.vendingCard

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

class DeviceForVendingCardAdapter(
        private val isAssociateGeneralDevice: Boolean
) : BaseAdapter<Device>(R.layout.item_vending_card_un_install) {
    init {
        // Without this registration, taps on txtAdd would not reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.txtAdd)
    }

    override fun convert(holder: BaseViewHolder, item: Device) {
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, item.deviceNo) +
                if (item.isCloudDevice) context.getString(R.string.cloud_suffix) else "")
            .setText(R.id.txtAlias, getString(R.string.device_alias_colon_format, item.deviceAlias))
            .setGone(R.id.txtAlias, TextUtils.isEmpty(item.deviceAlias))
            .setText(R.id.txtAddress, getString(R.string.install_location_colon_format, item.address))
            .setGone(R.id.txtAddress, TextUtils.isEmpty(item.address))
            .setText(R.id.txtAdd, if (isAssociateGeneralDevice) R.string.association else R.string.add_card_machine)
    }
}
