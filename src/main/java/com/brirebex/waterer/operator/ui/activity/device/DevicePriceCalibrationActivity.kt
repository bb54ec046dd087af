/*
 * Lets an operator calibrate the water unit price for each outlet of the device passed in through
 * the intent. initView builds one input row per outlet, or a single row treated as outlet 1 for
 * non-cloud devices. Each row's button validates its inputs, asks for confirmation and then posts
 * the values to the server. mDevice is shared state: it must be set in initData before the title
 * or views are built, and after a successful post it is updated and returned to the caller as the
 * activity result.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityDeviceWaterPriceCalibrationBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.widget.DeviceParamView
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.brirebex.waterer.operator.util.milli2Litre
import com.brirebex.waterer.operator.util.yuan2fen

class DevicePriceCalibrationActivity : BaseViewBindingActivity<ActivityDeviceWaterPriceCalibrationBinding>() {
    companion object {

        const val ACTIVITY_CODE = 2004
    }

    override fun getViewBinding() = ActivityDeviceWaterPriceCalibrationBinding.inflate(layoutInflater)

    private lateinit var mDevice: Device

    override fun getTitleResId(): Int {
        // Builds the header from the calibration label plus the device number in parentheses. It
        // reads the lateinit mDevice, so initData must already have run or the access throws.
        initHeader(getString(R.string.water_unit_price_calibration) + "(" + mDevice.deviceNo + ")")
        return 0
    }

    override fun initData() {

        // Throws if the "device" extra is missing or is not a Device, because the cast is
        // non-null.
        mDevice = intent.getSerializableExtra("device") as Device

    }

    override fun initView() {

        ImmersionBar.with(this).keyboardEnable(true).init()

        // A non-cloud device gets a single row with a null outlet, which the row code treats as
        // outlet 1. A cloud device gets one row per outList entry, inserted at index i so the rows
        // keep list order.
        if (!mDevice.isCloudDevice) {
            binding.linOutletRoot.addView(getOutletView(null, false))
        } else {
            for (i in 0 until mDevice.outList.size) {
                val outlet = mDevice.outList[i]
                val outletView = getOutletView(outlet, true)
                binding.linOutletRoot.addView(outletView, i)
            }
        }
    }

    private fun getOutletView(outlet: Device.DeviceOutlet?, isCloudDevice: Boolean): View {

        val outletView = LayoutInflater.from(this).inflate(R.layout.incl_device_oulet_calibration, null)
        val txtOutletNo = outletView.findViewById<TextView>(R.id.txt_outlet_no)
        txtOutletNo.text = String.format(getString(R.string.outlet_no), outlet?.no ?: 1)

        if (outlet != null) {
            val txtOutletName = outletView.findViewById<TextView>(R.id.txt_outlet_name)
            if (!TextUtils.isEmpty(outlet.outletName)) {
                txtOutletName.text = "(" + outlet.outletName + ")"
            }
        }

        val txtCalibrationStatus = outletView.findViewById<TextView>(R.id.txt_calibration_status)
        // Highlights the row whose outlet number equals mDevice.adjustPrice. For example,
        // adjustPrice 2 marks the outlet-2 row, and on a non-cloud device adjustPrice 1 marks its
        // only row.
        if ((outlet?.no
                ?: 1) == mDevice.adjustPrice) {
            txtOutletNo.setTextColor(ContextCompat.getColor(this, R.color.orange))
            txtCalibrationStatus.visibility = View.VISIBLE
        }

        val dpvWaterQuantity = outletView.findViewById<DeviceParamView>(R.id.dpv_water_quantity)

        val txtWaterQuantity = outletView.findViewById<TextView>(R.id.txtWaterQuantity)

        val dpvCardAmount = outletView.findViewById<DeviceParamView>(R.id.dpv_card_amount)
        val cboxSyncPrepayMoney = outletView.findViewById<IconCheckBox>(R.id.cboxSyncPrepayMoney)
        val dpvScanAmount = outletView.findViewById<DeviceParamView>(R.id.dpv_scan_amount)
        val dpvCoinAmount = outletView.findViewById<DeviceParamView>(R.id.dpv_coin_amount)

        val dpvWaterAmount = outletView.findViewById<DeviceParamView>(R.id.dpv_water_amount)

        dpvCardAmount.setLimit(0.01, 650.0)

        // Cloud rows collect card, scan and coin amounts and hide the water amount. Non-cloud rows
        // show only the water amount.
        if (isCloudDevice) {

            when {
                // The empty check must come first, because TextUtils.isDigitsOnly returns true for
                // an empty string and toInt would then throw. The sync checkbox is shown only for
                // protocol versions 30, 31 and 32. For example, "31" shows it, while "33", "v31"
                // or an empty value hide it.
                TextUtils.isEmpty(mDevice.protocolVersion) -> {
                    cboxSyncPrepayMoney.visibility = View.GONE
                }
                TextUtils.isDigitsOnly(mDevice.protocolVersion) -> {
                    when {
                        mDevice.protocolVersion.toInt() == 30 -> cboxSyncPrepayMoney.visibility = View.VISIBLE
                        mDevice.protocolVersion.toInt() == 31 -> cboxSyncPrepayMoney.visibility = View.VISIBLE
                        mDevice.protocolVersion.toInt() == 32 -> cboxSyncPrepayMoney.visibility = View.VISIBLE
                        else -> cboxSyncPrepayMoney.visibility = View.GONE
                    }
                }
                else -> cboxSyncPrepayMoney.visibility = View.GONE
            }
            dpvWaterAmount.visibility = View.GONE

        } else {
            dpvCardAmount.visibility = View.GONE
            dpvScanAmount.visibility = View.GONE
            dpvCoinAmount.visibility = View.GONE

        }

        // Shows the entered millilitre value converted to litres next to the field, and hides that
        // hint once the field is cleared.
        dpvWaterQuantity.setValueChangeListener { s ->
            if(s.isNotEmpty()) {
                txtWaterQuantity.visibility = View.VISIBLE
                txtWaterQuantity.text = "=" + milli2Litre(s.toLong()) + getString(R.string.unit_of_litre)
            }else{
                txtWaterQuantity.visibility = View.GONE
            }
        }


        outletView.findViewById<View>(R.id.btn_calibration).setOnClickListener {

            // Rejects the tap unless a water quantity is entered and at least one money field is
            // filled. Hidden fields are checked as well, so they count only if they hold a value.
            val value1 = dpvWaterQuantity.value
            if(value1.isEmpty()) {
                showToast(R.string.please_input_water_quantity)
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(dpvCardAmount.value) && TextUtils.isEmpty(dpvScanAmount.value)
                    && TextUtils.isEmpty(dpvCoinAmount.value) && TextUtils.isEmpty(dpvWaterAmount.value)) {
                showToast(R.string.input_money_tip)
                return@setOnClickListener
            }

            // A null outlet falls back to outlet 1, matching the number shown in the row title.
            // All money values are converted from yuan to fen before they are sent.
            showConfirmDialog(outlet?.no ?: 1
                    , dpvWaterQuantity.value.toInt()
                    , dpvCardAmount.value.yuan2fen()
                    , dpvScanAmount.value.yuan2fen()
                    , dpvCoinAmount.value.yuan2fen()
                    , dpvWaterAmount.value.yuan2fen()
                    , cboxSyncPrepayMoney.isChecked
            )

        }

        return outletView
    }

    /**
     * Only the dialog's confirm listener leads to submit, and it dismisses the dialog before
     * posting.
     */
    private fun showConfirmDialog(outletNo: Int, volume: Int, cardAmount: Int, scanAmount: Int, coinAmount: Int, cash: Int, isSyncPrepayMoney: Boolean) {

        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(R.string.confirm_calibration)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()

            submit(outletNo, volume, cardAmount, scanAmount, coinAmount, cash, isSyncPrepayMoney)

        }
    }

    private fun submit(outletNo: Int, volume: Int, cardAmount: Int, scanAmount: Int, coinAmount: Int, cash: Int, isSyncPrepayMoney: Boolean) {
        // The loading indicator is cleared in both the success and the failure callback.
        showLoading()

        val params = HashMap<String, String>()
        params["deviceNo"] = mDevice.deviceNo
        params["outlet"] = outletNo.toString()//出水口
        params["volume"] = volume.toString()//出水量(ml)
        params["cashCard"] = cardAmount.toString()//刷卡金额(单位分)
        params["cashCardToPreCash"] = if (isSyncPrepayMoney) "1" else "0"//是否同步至预付款，0不同步，1同步
        params["cashScan"] = scanAmount.toString()//扫码金额(单位分)
        params["cashSlot"] = coinAmount.toString()//投币金额(单位分)
        params["cash"] = cash.toString()//出水金额(单位分)

        // On failure the activity stays open with the entered values, so the operator can retry.
        HttpManager.getInstance().post("/operator/device/adjust_price", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)

                // Records the calibrated outlet locally so the device returned to the caller
                // matches what the server accepted. This is the same field that drives the row
                // highlight.
                mDevice.adjustPrice = outletNo

                val data = Intent()
                data.putExtra("device", mDevice)
                setResult(Activity.RESULT_OK, data)
                finish()

            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })

    }

}
