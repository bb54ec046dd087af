package com.brirebex.waterer.operator.ui.activity.device

import android.view.View
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.widget.DeviceParamView

// Forwards the click to the activity together with the captured parameter views and outlet
class DeviceOutletParamClickListener(val activity: DeviceParamSettingActivity, val paramView1: DeviceParamView, val paramView2: DeviceParamView, val paramView3: DeviceParamView, val paramView4: DeviceParamView, val paramView5: DeviceParamView, val paramView6: DeviceParamView, val paramView7: DeviceParamView, val outlet: Device.DeviceOutlet) : View.OnClickListener {
    /**
     * The handler on DeviceParamSettingActivity receives all seven views, then the outlet, then
     * the clicked view, in that order.
     */
    override fun onClick(view: View) {
        DeviceParamSettingActivity.onOutletParamClick(this.activity, this.paramView1, this.paramView2, this.paramView3, this.paramView4, this.paramView5, this.paramView6, this.paramView7, this.outlet, view)
    }
}
