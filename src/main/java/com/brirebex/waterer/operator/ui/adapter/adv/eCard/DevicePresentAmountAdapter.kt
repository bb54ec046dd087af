/*
 * Shows the e-card present amount on each device row after the base device binding, with a
 * settings button. A device without its own ecardPresentCash shows the account-wide
 * eCardPresentAmount from UserManager instead.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.eCard

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

class DevicePresentAmountAdapter : DeviceBaseAdapter(R.layout.item_adv_ecard_present) {

    init {
        // Registers the button so the host's child click listener receives its taps.
        addChildClickViewIds(R.id.btnSetting)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)

        holder.setText(R.id.txtPresentAmount, context.getString(R.string.money_format, fen2yuan(device.ecardPresentCash ?: UserManager.getInstance().eCardPresentAmount)))

    }
}
