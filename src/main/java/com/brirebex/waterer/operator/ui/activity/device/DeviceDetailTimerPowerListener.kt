/*
 * Formats the picker's chosen time as two-digit hours and minutes, shows it in
 * DeviceDetailActivity's power-on or power-off field, and asks that activity to set the power
 * timer.
 */
package com.brirebex.waterer.operator.ui.activity.device

import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import java.text.DecimalFormat

class DeviceDetailTimerPowerListener(
    private val timePickerDialog: TimePickerDialog,
    private val isOn: Boolean,
    private val activity: DeviceDetailActivity
) :
    TimePickerDialog.TimePickerDialogInterface {
    override fun positiveListener() {
        val decimalFormat = DecimalFormat("00")
        // Zero padding: hour 7 and minute 5 give 07:05.
        val time =
            decimalFormat.format(timePickerDialog.hour.toLong()) + ":" + decimalFormat.format(
                timePickerDialog.minute.toLong()
            )

        if (isOn) {
            activity.binding.txtSelectPowerOnTime.text = time
        } else {
            activity.binding.txtSelectPowerOffTime.text = time
        }
        // isOn tells setPowerTimer whether this is the on or the off time; cancelling the picker
        // changes nothing.
        activity.setPowerTimer(true, time, null, isOn)
    }

    override fun negativeListener() {}
}
