/*
 * Binds each card machine row. The machine number and remaining-card count are always shown, while
 * the linked device number, alias and address are hidden when empty.
 */
package com.brirebex.waterer.operator.ui.adapter.vendingCard

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.vending.VendingCardDevice
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

class VendingCardDeviceAdapter2 : BaseAdapter<VendingCardDevice>(R.layout.item_vending_card_device2) {
    override fun convert(holder: BaseViewHolder, item: VendingCardDevice) {
        // Each setGone follows its setText, so an empty field collapses instead of showing its
        // format text with a blank value.
        holder.setText(R.id.txtDeviceNo, getString(R.string.device_no_colon_format, item.deviceNo))
                .setGone(R.id.txtDeviceNo, TextUtils.isEmpty(item.deviceNo))
                .setText(R.id.txtVendingDeviceNo, getString(R.string.card_machine_no_cf, item.cardDeviceNo))
                .setText(R.id.txtSurplus, getString(R.string.surplus_f_count, item.remainCard))
                .setText(R.id.txtAlias, getString(R.string.vending_alias_cf, item.cardDeviceAlias))
                .setGone(R.id.txtAlias, TextUtils.isEmpty(item.cardDeviceAlias))
                .setText(R.id.txtAddress, getString(R.string.install_location_colon_format, item.address))
                .setGone(R.id.txtAddress, TextUtils.isEmpty(item.address))
                .setGone(R.id.txtSpecialVending, item.type != 0)
    }
}
