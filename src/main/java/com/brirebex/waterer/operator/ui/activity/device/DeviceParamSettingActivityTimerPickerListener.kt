package com.brirebex.waterer.operator.ui.activity.device

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.util.TimeUtils
import java.text.DecimalFormat

class DeviceParamSettingActivityTimerPickerListener
internal constructor(private val timePickerDialog: TimePickerDialog, private val type: Int, private val activity: DeviceParamSettingActivity) : TimePickerDialog.TimePickerDialogInterface {
    // Writes the picked time as HH:mm into the ad light open (type 0) or close field
    override fun positiveListener() {
        // Pads each part to two digits, e.g. hour 7 and minute 5 give "07:05".
        val format = DecimalFormat("00")
        val time = format.format(timePickerDialog.hour) + ":" + format.format(timePickerDialog.minute)
        // The open time must be before the close time when the other one is set
        val open = if (type == 0) time else activity.binding.dpvAdLightOpen.value
        val close = if (type == 0) activity.binding.dpvAdLightClose.value else time
        if (open.isNotEmpty() && close.isNotEmpty() && !TimeUtils.compareTime(open, close, "HH:mm")) {
            activity.showToast(if (type == 0) R.string.light_open_time_can_not_after_close else R.string.light_close_time_can_not_before_open)
            return
        }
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
