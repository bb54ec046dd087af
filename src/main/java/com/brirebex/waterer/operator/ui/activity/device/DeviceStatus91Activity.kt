/*
 * Shows per-outlet liquid capacity for a device and lets the operator reset an outlet's capacity.
 * `render` reuses the parent screen, relabels two rows, then builds one row per outlet with a
 * coloured progress bar and a reset button. Reset input from `DeviceSettingDialog` is multiplied
 * by 1000 and posted to the server. On success, the local outlet list is updated, saved back as
 * JSON on the device, and only that outlet's row is redrawn. Other listeners are told via
 * `RefreshDeviceEvent`.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.device.RefreshDeviceEvent
import com.brirebex.waterer.operator.databinding.ActivityDeviceDetailStatusBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.util.volumeStr

import java.text.NumberFormat

import org.greenrobot.eventbus.EventBus

class DeviceStatus91Activity : DeviceStatusActivity() {

    /**
     * Assigned only in `renderOutlet`, so `submit` relies on `render` having run first; this holds
     * because reset buttons exist only after that.
     */
    lateinit var mDevice : Device

    /**
     * The parent render must run first, since this method rereads the values it already set on the
     * rows.
     */
    override fun render() {
        super.render()

        binding!!.dpvWaterLevel.setArrName(getString(R.string.liquid_level_state))
        // Every 水 in the displayed value is replaced with 液 so the value matches the relabelled
        // row; the deficiency row below gets the same treatment.
        var value: String = binding!!.dpvWaterLevel.getValue()
        value = value.replace("水", "液")
        binding!!.dpvWaterLevel.setAttrValue(value)

        binding!!.dpvWaterDeficiencyStatus.setArrName(getString(R.string.liquid_deficiency_status))
        value = binding!!.dpvWaterDeficiencyStatus.getValue()
        value = value.replace("水", "液")
        binding!!.dpvWaterDeficiencyStatus.setAttrValue(value)

        renderOutlet()
    }

    private fun renderOutlet() {
        mDevice = mDeviceInfo.device

        binding!!.linLiquidOutletRoot.visibility = View.VISIBLE
        // Clearing first keeps a repeated `render` from stacking duplicate outlet rows.
        binding!!.linLiquidOutletRoot.removeAllViews()

        val outList = mDevice.outList
        val outletCount = outList.size
        for (i in 0..<outletCount) {
            val item = outList[i]

            val outletView = LayoutInflater.from(this).inflate(R.layout.incl_device_outlet_liquid, null)
            val txtLiquidOutlet = outletView.findViewById<TextView>(R.id.txtLiquidOutlet)
            val txtReset = outletView.findViewById<TextView>(R.id.txtReset)
            txtLiquidOutlet.text = this.getString(
                R.string.liquid_outlet_capacity_format,
                item.no.toString(),
                volumeStr(item.totalCapacity, this)
            )

            // Each listener captures its own outlet number, so the dialog and request target that
            // outlet.
            txtReset.setOnClickListener { showResetDialog(item.no) }

            renderOutletProgress(outletView, item)

            // `submit` finds this row again by the outlet number through `findViewWithTag`; with
            // duplicate numbers, the first matching row is used.
            outletView.tag = item.no

            binding!!.linLiquidOutletRoot.addView(outletView)
        }
    }

    /** 渲染出水口进度  */
    private fun renderOutletProgress(outletView: View, item: Device.DeviceOutlet) {
        val progressBar = outletView.findViewById<ProgressBar>(R.id.pbLiquid)
        val txtProgress = outletView.findViewById<TextView>(R.id.txtLiquidProgress)

        // The bar works in raw capacity units, while the text below shows the same ratio as a
        // percentage.
        progressBar.max = item.totalCapacity
        progressBar.progress = item.usedCapacity

        // Converting to double avoids integer division; for example, used 250 of 1000 gives 0.25,
        // shown as "25%".
        val progress = item.usedCapacity / Integer.valueOf(item.totalCapacity).toDouble()

        val percentInstance = NumberFormat.getPercentInstance()
        percentInstance.maximumFractionDigits = 2

        txtProgress.text = percentInstance.format(progress)

        val resId: Int
        // At 0.3 or above the bar is green, from just above 0.1 up to 0.3 it is yellow, and at 0.1
        // or below it is red. So 0.25 is yellow and exactly 0.1 is red.
        if (progress >= 0.3) {
            resId = R.drawable.progress_style_green
        } else if (progress > 0.1) {
            resId = R.drawable.progress_style_yellow
        } else {
            resId = R.drawable.progress_style_red
        }
        progressBar.progressDrawable = ContextCompat.getDrawable(this, resId)

        // Blinking needs all three conditions: the outlet is exactly empty, the device is an N1
        // device, and the operator's `forceChangeFilter` flag is 1.
        if (progress == 0.0 && mDeviceInfo.device.isN1Device
                && UserManager.getInstance().personInfo.operator.forceChangeFilter == 1) {
            val alpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha)
            progressBar.startAnimation(alpha)
        } else {
            // Redrawing an existing row after a reset must stop any earlier blink.
            progressBar.clearAnimation()
        }
    }

    /** reset 出水口  */
    private fun showResetDialog(outletNo: Int) {
        val dialog = DeviceSettingDialog(this)
        dialog.show()
        dialog.setTitle(this.getString(R.string.liquid_outlet_reset_format, outletNo.toString()))
        dialog.setInputHint(R.string.liquid_outlet_reset_hint)
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER)
        dialog.setOnClickListener {
            // The dialog closes before parsing, so rejected input just closes it without a
            // message.
            dialog.dismiss()
            val s = dialog.exceptValue
            // ignore empty, non-numeric or out-of-range input
            val volume = ((s.toIntOrNull() ?: return@setOnClickListener).toLong() * 1000)
                .takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt() ?: return@setOnClickListener
            // For example, an entry of 5 is sent as 5000. An entry of 3000000 would give
            // 3,000,000,000, which is past the Int range, so it never reaches this call.
            submit(outletNo, volume)
        }
    }

    /** 提交  */
    private fun submit(outletNo: Int, volume: Int) {
        // The server receives the device number, the outlet number and the scaled volume, all as
        // strings.
        val paramMap = HashMap<String, String>()
        paramMap["deviceNo"] = mDevice.deviceNo
        paramMap["outlet"] = outletNo.toString()
        paramMap["volume"] = volume.toString()
        val httpManager = HttpManager.getInstance()
        httpManager.post("/operator/device/update_capacity", paramMap,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    showToast(R.string.operate_success)
                    val outletView = binding!!.linLiquidOutletRoot.findViewWithTag<View>(outletNo)
                    val outList = mDevice.outList
                    for (j in outList.indices) {
                        val outlet = mDevice.outList[j]
                        if (outlet.no != outletNo) {
                            continue
                        }
                        // The added volume is capped at the total; for example, used 800, total
                        // 1000 and volume 500 gives 1000, not 1300.
                        var usedCapacity = outList[j].usedCapacity + volume
                        if (usedCapacity > outList[j].totalCapacity) usedCapacity = outList[j].totalCapacity
                        outList[j].usedCapacity = usedCapacity

                        // The device's JSON copy of the outlet list is rewritten so it matches the
                        // changed object.
                        mDevice.outletListStr = Gson().toJson(outList)

                        renderOutletProgress(outletView, mDevice.outList[j])

                        // The event carries the updated device info so other screens can refresh,
                        // and `break` stops after the first matching outlet.
                        EventBus.getDefault().post(RefreshDeviceEvent(mDeviceInfo))
                        break
                    }
                }

                // On failure, local data is left unchanged and only the server's error message is
                // shown.
                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    showToast(result.errorMsg)
                }
            })
    }
}
