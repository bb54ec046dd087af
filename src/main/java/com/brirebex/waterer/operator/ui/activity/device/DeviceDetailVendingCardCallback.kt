/*
 * Handles the reply to a vending card device lookup for DeviceDetailActivity. On success it opens
 * VendingCardDeviceDetailActivity with the card device; on failure it shows the error message as a
 * toast. Both paths dismiss the loading indicator first.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.content.Intent
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.vending.VendingCardDeviceInfo
import com.brirebex.waterer.operator.ui.activity.vendingCard.VendingCardDeviceDetailActivity
import java.io.Serializable

class DeviceDetailVendingCardCallback(private val activity: DeviceDetailActivity) : RequestCallback<VendingCardDeviceInfo>() {
    override fun onSuccess(result: VendingCardDeviceInfo) {
        activity.dismissLoading()
        val intent = Intent(activity, VendingCardDeviceDetailActivity::class.java)
        // The cast means cardDevice must be Serializable or null; any other object throws at this
        // line.
        intent.putExtra("vendingDevice", result.cardDevice as Serializable?)
        activity.startActivity(intent)
    }

    override fun onFail(code: Int, errorResult: ResponseResult<out Any>?) {
        activity.dismissLoading()
        // The toast gets null when no error result came back.
        activity.showToast(errorResult?.errorMsg)
    }
}
