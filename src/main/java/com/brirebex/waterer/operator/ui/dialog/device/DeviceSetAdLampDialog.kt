/*
 * Lets the user pick an advertising-lamp open time and close time as "HH:mm" strings, each through
 * `TimePickerDialog`, stored in the two text views. OK refuses to submit until both are set, then
 * posts them with `deviceNos` to the batch light endpoint. After a successful response the dialog
 * closes and calls `successCallback`. The loading indicator and toasts come from the owning
 * `BaseActivity`.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDeviceSetAdLampBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import java.text.DecimalFormat

/**
 * 设置广告灯开关时间
 */
class DeviceSetAdLampDialog(val mContext: BaseActivity, private val deviceNos: String) :
    Dialog(mContext, R.style.CustomDialogStyle) {

    internal val binding by lazy {
        DialogDeviceSetAdLampBinding.inflate(layoutInflater)
    }

    /**
     * Invoked only after a successful response, and after the dialog has been dismissed. Failures
     * never call it.
     */
    var successCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)

        binding.txtOpenTime.setOnClickListener {
            showTimerPickerDialog(0)
        }
        binding.txtCloseTime.setOnClickListener {
            showTimerPickerDialog(1)
        }

        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            if (binding.txtOpenTime.text.isEmpty()) {
                mContext.showToast(R.string.pls_select_light_open_time)
            } else if (binding.txtCloseTime.text.isEmpty()) {
                mContext.showToast(R.string.pls_select_light_close_time)
            } else {
                submit()
            }
        }
    }

    /**
     * A `type` of 0 targets the open time, and any other value targets the close time, for both
     * prefill and result.
     */
    private fun showTimerPickerDialog(type: Int) {

        val oldTime =
            if (type == 0) binding.txtOpenTime.text.toString() else binding.txtCloseTime.text.toString()

        val dialog = TimePickerDialog(mContext)
        dialog.showTimePickerDialog()

        // The picker is prefilled only when the current text splits into exactly two parts on ":".
        // For example, "08:30" gives hour 8 and minute 30, while an empty label leaves the picker
        // at its default.
        if (!TextUtils.isEmpty(oldTime) && oldTime.split(":".toRegex()).size == 2) {
            val sa = oldTime.split(":".toRegex()).toTypedArray()
            dialog.setHourAndMin(
                sa[0].toInt(),
                sa[1].toInt()
            )
        }

        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // The "00" pattern zero-pads both parts, so hour 8 and minute 5 become "08:05".
                // This is the same form the prefill parser splits.
                val format = DecimalFormat("00")
                val s = format.format(dialog.hour) + ":" + format.format(dialog.minute)
                if (type == 0)
                    binding.txtOpenTime.setText(s)
                else
                    binding.txtCloseTime.setText(s)
            }

            override fun negativeListener() {

            }
        })
    }

    private fun submit() {
        mContext.showLoading()
        // `deviceNos` is sent exactly as the caller passed it, alongside the two labels' current
        // texts.
        val body = mapOf(
            "deviceNos" to deviceNos,
            "lightOpen" to binding.txtOpenTime.text.toString(),
            "lightClose" to binding.txtCloseTime.text.toString()
        )
        HttpManager.getInstance()
            .post("/operator/device/batch_update_light", body, object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    mContext.dismissLoading()
                    dismiss()
                    successCallback?.invoke()
                }

                // On failure the dialog stays open with both times kept, and only the server's
                // error message is shown.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    mContext.dismissLoading()
                    mContext.showToast(result?.errorMsg)
                }
            })
    }
}
