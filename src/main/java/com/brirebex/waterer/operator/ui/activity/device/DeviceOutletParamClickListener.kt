/*
 * Lets a click on an outlet's parameter control be handled by the companion function
 * DeviceParamSettingActivity.onOutletParamClick, which also receives the clicked view as its last
 * argument. Creating one instance per outlet keeps that outlet's seven parameter views tied to its
 * own listener.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.view.View
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.widget.DeviceParamView

// Forwards the click to the activity together with the captured parameter views and outlet
class DeviceOutletParamClickListener(val activity: DeviceParamSettingActivity, val dpvCardPrice: DeviceParamView, val dpvScanPrice: DeviceParamView, val dpvSensor: DeviceParamView, val dpvCoinPrice: DeviceParamView, val dpvCoinDeviceParam: DeviceParamView, val dpvEffluentSpeed: DeviceParamView, val dpvPrepayMoney: DeviceParamView, val outlet: Device.DeviceOutlet) : View.OnClickListener {
    override fun onClick(view: View) {
        DeviceParamSettingActivity.onOutletParamClick(this.activity, this.dpvCardPrice, this.dpvScanPrice, this.dpvSensor, this.dpvCoinPrice, this.dpvCoinDeviceParam, this.dpvEffluentSpeed, this.dpvPrepayMoney, this.outlet, view)
    }
}
