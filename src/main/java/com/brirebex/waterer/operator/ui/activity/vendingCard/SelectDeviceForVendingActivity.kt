/*
 * Lets the user pick a device from the inherited device list, in one of two modes chosen by the
 * "isAssociateGeneralDevice" extra. In association mode, tapping a device asks for confirmation.
 * It then posts the card device id with the chosen deviceNo and returns deviceNo as RESULT_OK. In
 * the other mode, the list is limited with withCardDevice=0. Tapping a device opens
 * VendingCardCreateActivity with type 0 and the device's location, then closes this picker.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.adapter.vendingCard.DeviceForVendingCardAdapter
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog

/**
 * 　选择安装售卡设备的设备
 */
class SelectDeviceForVendingActivity : DeviceListActivity() {

    /** 是否关联普通设备 */
    private val isAssociateGeneralDevice: Boolean by lazy {
        intent.getBooleanExtra("isAssociateGeneralDevice", false)
    }

    /** 售卡设备ID */
    private val vendingDeviceId: Int by lazy {
        // Falls back to -1 when the extra is absent, and that value is sent unchanged as
        // cardDeviceId.
        intent.getIntExtra("vendingDeviceId", -1)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        // The adapter gets the mode flag, so rows can differ between association and create mode.
        return DeviceForVendingCardAdapter(isAssociateGeneralDevice)
    }

    override fun initView() {
        super.initView()
        if (!isAssociateGeneralDevice) {
            // Only create mode changes the list heading. txtListName may be null, hence the safe
            // call.
            txtListName?.setText(R.string.uninstall_card_machine_device)
        }
    }

    override fun getHttpParams(): HashMap<String, String> {
        val params = super.getHttpParams()
        if (!isAssociateGeneralDevice) {
            // Adds a server-side filter in create mode only. Association mode keeps the parent's
            // parameters unchanged.
            params["withCardDevice"] = "0"
        }
        return params
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isAssociateGeneralDevice) {
            val deviceNo = mAdapter.getItem(position).deviceNo
            showAssociateConfirm(deviceNo)
        } else {
            // Copies the tapped device's number plus its province, city and district ids and names
            // and its address into the create screen. It then finishes, so back navigation skips
            // this picker.
            val intent = Intent(this, VendingCardCreateActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("deviceNo", mAdapter.getItem(position).deviceNo)
            intent.putExtra("provinceCode", mAdapter.getItem(position).provinceAreaId)
            intent.putExtra("provinceName", mAdapter.getItem(position).provinceAreaName)
            intent.putExtra("cityCode", mAdapter.getItem(position).cityAreaId)
            intent.putExtra("cityName", mAdapter.getItem(position).cityAreaName)
            intent.putExtra("districtCode", mAdapter.getItem(position).areaId)
            intent.putExtra("districtName", mAdapter.getItem(position).areaName)
            intent.putExtra("detailAddress", mAdapter.getItem(position).address)
            startActivity(intent)
            finish()
        }
    }

    private fun showAssociateConfirm(deviceNo: String) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.association_device)
        dialog.addContent(getString(R.string.device_no_colon_format, deviceNo))
        // The confirm click closes the dialog before the request starts, so only the loading
        // indicator is shown while the request runs.
        dialog.setOnClickListener {
            dialog.dismiss()
            associateDevice(deviceNo)
        }
    }

    private fun associateDevice(deviceNo: String) {
        showLoading()

        // linkedMapOf keeps the parameters in insertion order.
        val params = linkedMapOf<String, String>()
        params["cardDeviceId"] = "$vendingDeviceId"
        params["deviceNo"] = deviceNo

        HttpManager.getInstance().post("/operator/card_device/update_device_no", params, object :
            RequestCallback<Boolean>() {
            // On success the loading indicator is dismissed, and the chosen deviceNo is returned
            // to the starting activity with RESULT_OK before finishing. On failure the screen
            // stays open and handling goes to handleHttpFail.
            override fun onSuccess(result: Boolean) {
                dismissLoading()

                val data = Intent()
                data.putExtra("deviceNo", deviceNo)
                setResult(Activity.RESULT_OK, data)
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }
}
