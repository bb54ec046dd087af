/*
 * Lists a sub-account's devices with the shared device row binding, adding only a delete button
 * whose taps reach the child-click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceBaseAdapter

class SubAccountDeviceListAdapter
    : DeviceBaseAdapter(R.layout.item_adv_sub_device) {

    init {
        addChildClickViewIds(R.id.btnDel)
    }

}
