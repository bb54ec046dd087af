/*
 * Shared device rows plus a renew button registered for child clicks.
 */
package com.brirebex.waterer.operator.ui.adapter.dev

import com.brirebex.waterer.operator.R

/**

设备续费列表适配器

 */
class DeviceRenewListAdapter : DeviceBaseAdapter(R.layout.item_device_renew) {

    init {
        addChildClickViewIds(R.id.btnRenew)
    }

}
