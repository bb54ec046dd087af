/*
 * Binds one vending device into item_vendor_list. It writes the device number, alias, install
 * location and remaining goods count through one chain of holder calls.
 */
package com.brirebex.waterer.operator.ui.adapter.vendor

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.vendor.VendorDevice
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

/**
 * 互动售货 售货机列表
 */
class VendorDeviceListAdapter : BaseAdapter<VendorDevice>(R.layout.item_vendor_list) {

    override fun convert(holder: BaseViewHolder, item: VendorDevice) {
        // Alias and address lines are hidden when their values are empty. The remaining-count line
        // is always shown, whatever remainNum holds.
        holder.setText(R.id.txtVendorNo, getString(R.string.vendor_no_cf, item.vendDeviceNo))
            .setText(R.id.txtAlias, getString(R.string.vendor_alias_cf, item.vendDeviceAlias))
            .setText(R.id.txtAddress, getString(R.string.install_location_colon_format, item.address))
            .setGone(R.id.txtAlias, TextUtils.isEmpty(item.vendDeviceAlias))
            .setGone(R.id.txtAddress, TextUtils.isEmpty(item.address))
            .setText(R.id.txtSurplus, getString(R.string.surplus_goods_count_cf, item.remainNum))
    }

}
