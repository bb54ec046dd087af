/*
 * Lists a device's outlet key settings, each row showing the key number with its price and volume.
 * Setting and delete taps go to the host's child click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.dev

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.milli2Litre

/**

按钮价格设置列表适配器

 */
class KeyBoardAdapter : BaseQuickAdapter<Device.DeviceKeyBoard, BaseViewHolder>(R.layout.incl_device_outlet_keyboard){
    init {
        addChildClickViewIds(R.id.txtSetting, R.id.txtDel)
    }

    override fun convert(holder: BaseViewHolder, item: Device.DeviceKeyBoard) {

        // Only the last row shows the delete button; for example, with 4 keys only position 3
        // shows it.
        holder.setText(R.id.txtNo, context.getString(R.string.key_no_f, item.no.toString()))
            .setText(R.id.txtContent, context.getString(R.string.money_cf_volume_cf, fen2yuan(item.cash), milli2Litre(item.volume)))
            .setGone(R.id.txtDel, holder.layoutPosition != data.size - 1)
    }

}
