/*
 * Binds one goods channel of a vending device into item_vendor_goods_channel and registers its
 * action views for child clicks. convert writes the channel number, the optional alias, the goods
 * name, the price via fen2yuan, the remaining count and the description. When the name or
 * description is empty, it shows the unset text instead.
 */
package com.brirebex.waterer.operator.ui.adapter.vendor

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.vendor.VendorChannel
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * 货道
 */
class VendorChannelAdapter : BaseAdapter<VendorChannel>(R.layout.item_vendor_goods_channel) {

    /**
     * Clicks on the QR, edit, replenish and open-door views go to the adapter's item-child click
     * listener with the row position, not to the whole-row click.
     */
    init {
        addChildClickViewIds(
            R.id.txtQr,
            R.id.btnEdit,
            R.id.btnReplenish,
            R.id.btnOpenDoor
        )
    }

    override fun convert(holder: BaseViewHolder, item: VendorChannel) {
        // The sold-out label is gone while remainNum is above zero and shown at zero or below. For
        // example, 0 shows it and 5 hides it.
        holder.setText(R.id.txtGoodsChannel, getString(R.string.goods_channel_f, item.vendDeviceChannelNo))
            // 货道别名
            .setGone(R.id.txtChannelAlias, TextUtils.isEmpty(item.vendDeviceChannelAlias))
            .setText(R.id.txtChannelAlias, getString(R.string.goods_channel_alias_cf, item.vendDeviceChannelAlias))
            .setText(R.id.txtGoodsName, if (TextUtils.isEmpty(item.itemName)) context.getString(R.string.unset) else item.itemName)
            .setText(R.id.txtPrice, item.itemPrice.fen2yuan())
            .setText(R.id.txtQuantity, item.remainNum.toString())
            .setText(R.id.txtProfile, if (TextUtils.isEmpty(item.itemDesc)) context.getString(R.string.unset) else item.itemDesc)
            // 售罄
            .setGone(R.id.txtSoldOut, item.remainNum > 0)
    }

}
