package com.brirebex.waterer.operator.ui.activity.device

import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import java.text.DecimalFormat

class DeviceParamSettingActivityTimerPickerListener
internal constructor(private val timePickerDialog: TimePickerDialog, private val type: Int, private val activity: DeviceParamSettingActivity) : TimePickerDialog.TimePickerDialogInterface {
    // Writes the picked time as HH:mm into the ad light open (type 0) or close field
    override fun positiveListener() {
        // Pads each part to two digits, e.g. hour 7 and minute 5 give "07:05".
        val format = DecimalFormat("00")
        val time = format.format(timePickerDialog.hour) + ":" + format.format(timePickerDialog.minute)
        if (type == 0) {
            activity.binding.dpvAdLightOpen.setAttrValue(time)
        } else {
            activity.binding.dpvAdLightClose.setAttrValue(time)
        }
    }

    // Cancelling leaves both light time fields unchanged.
    override fun negativeListener() {
    }
}
