/*
 * This is the base class for map screens that set a device's location. initView asks for fine
 * location permission and calls initLocation whether the permission is granted or denied.
 * Subclasses supply centring, search and markers. The host supplies the device data through
 * setDeviceData and the submit step through submitLatLng. showDeviceLocationDialog checks
 * permission, asks for confirmation, then calls submitLatLng with a callback that places a marker.
 */
package com.brirebex.waterer.operator.ui.fragment.map

import android.Manifest
import android.content.Context
import android.view.View

import androidx.viewbinding.ViewBinding

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.util.UIUtil

/**
 * 选址标注位置地图基类
 */
abstract class AbsDeviceMapFragment<T : ViewBinding> : BaseViewBindingFragment<T>() {

    companion object {
        /**
         * This returns false for every context.
         */
        fun isSupportGoogle(context: Context): Boolean {
            return false
        }
    }

    /**
     * 设备当前经纬度
     */
    protected var deviceLng: Double? = null
    protected var deviceLat: Double? = null
    protected var deviceType = 0

    /**
     * 提交修改经纬度:输入经纬度、请求成功后回调
     */
    var submitLatLng: ((Double, Double, (Double, Double) -> Unit) -> Unit)? = null

    override fun initView(view: View) {
        // Both callbacks call initLocation, so subclass location setup also runs after a denial,
        // once a toast has asked the user to enable location.
        ApplySysPermissionDialog.Builder(activity as BaseActivity)
                .setPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .setGrantCallback { // 授权成功后，获取当前位置信息，实现自动定位
                    initLocation()
                }
                .setDenyCallback {//拒绝授权后，进行处理
                    UIUtil.showToast(activity, R.string.please_open_location_permission)
                    initLocation()
                }
                .build()
    }

    /**
     * 初始化位置
     */
    protected open fun initLocation() {}

    /**
     * 移动到我的位置
     */
    abstract fun moveMyLocationToCenter()

    /**
     * 搜索
     */
    abstract fun search(content: String)

    /**
     * 标记
     */
    abstract fun addMarker(lng: Double, lat: Double)


    /**
     * 设置设备信息
     */
    fun setDeviceData(deviceType: Int, lng: Double?, lat: Double?) {
        this.deviceType = deviceType
        this.deviceLng = lng
        this.deviceLat = lat
    }

    /**
     * 提示确认修改地址
     */
    protected fun showDeviceLocationDialog(lng: Double, lat: Double) {
        // Without the device_edit_address permission, no dialog is shown and nothing is submitted.
        if (!UserPermissionRuntime.check(arrayOf("device_edit_address"), true)) {
            return
        }

        val showDialog = ConfirmDialog(mContext)
        showDialog.show()
        showDialog.setTitle(R.string.device_location_confirm)

        showDialog.setOnClickListener {
            showDialog.dismiss()

            // If no host has set submitLatLng, confirming does nothing. Otherwise the host
            // receives the coordinates plus submitSuccessCallback, which it should invoke once
            // saving succeeds.
            submitLatLng?.invoke(lng, lat, submitSuccessCallback)
        }
    }

    /**
     * The marker is placed at the coordinates the host passes back, which may differ from the ones
     * that were submitted.
     */
    private val submitSuccessCallback: (Double, Double) -> Unit = { lng, lat -> addMarker(lng, lat) }

    override fun onDestroy() {
        // The host's lambda is dropped on destroy so this fragment stops holding a reference to
        // it.
        submitLatLng = null
        super.onDestroy()
    }
}
