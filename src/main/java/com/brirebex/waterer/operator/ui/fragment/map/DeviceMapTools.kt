/*
 * Sets up the Baidu map and location SDKs and supplies the map fragment. init agrees to privacy
 * before initializing, then sets GCJ02 coordinates. generate ignores its context and returns a new
 * DeviceBaiduMapFragment each time.
 */
package com.brirebex.waterer.operator.ui.fragment.map

import android.content.Context

import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer

class DeviceMapTools {
    companion object {
        fun init(context: Context) {
            SDKInitializer.setAgreePrivacy(context, true);
            LocationClient.setAgreePrivacy(true)
            SDKInitializer.setDebugMode(false)
            SDKInitializer.initialize(context);
            SDKInitializer.setCoordType(CoordType.GCJ02)
        }

        fun generate(
            context: Context
        ): AbsDeviceMapFragment<*> {
            return DeviceBaiduMapFragment()
        }
    }
}
