/*
 * Shows a device's position on a Baidu map and lets the user choose a new one. Setup draws a
 * marker at the device coordinates if both are known, sends long presses to the location dialog
 * and starts a location request. Each location fix updates the my-location layer, then frames the
 * device and the user together, or centres on the user when no device position exists. A search
 * looks up places in the city from the latest fix and moves the marker to the first result. The
 * lifecycle overrides pass resume, pause and destroy to the map view, and destroy also releases
 * the location client and the search.
 */
package com.brirebex.waterer.operator.ui.fragment.map

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TitleOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.FragmentDeviceMapBaiduBinding

class DeviceBaiduMapFragment : AbsDeviceMapFragment<FragmentDeviceMapBaiduBinding>() {

    /**
     * Null until initView runs; every use is a safe call, so earlier calls do nothing.
     */
    private var baiduMap: BaiduMap? = null
    private var mLocationClient: LocationClient? = null

    private var markerOptions: MarkerOptions? = null

    /**
     * Latest location fix, null until the first one arrives; while it is null,
     * moveMyLocationToCenter does nothing.
     */
    private var myLocation: LatLng? = null
    /**
     * City from the latest fix; search passes it as it stands, so a search before the first fix
     * sends null.
     */
    private var city: String? = null

    private var poiSearch: PoiSearch? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeviceMapBaiduBinding {
        return FragmentDeviceMapBaiduBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        super.initView(view)
        baiduMap = binding.mapView.map
        baiduMap?.isMyLocationEnabled = true
        if (deviceLat != null && deviceLng != null) {
            // Arguments go longitude first, matching addMarker(lng, lat).
            addMarker(deviceLng!!, deviceLat!!)
        }
        baiduMap?.setOnMapLongClickListener {
            it?.let {
                // A long press offers the pressed point, longitude first, as the new device
                // position.
                showDeviceLocationDialog(it.longitude, it.latitude)
            }
        }

        mLocationClient = LocationClient(context)
        val option = LocationClientOption()
        option.isOpenGnss = true     //打开GPS
        option.scanSpan = 0      //0:单次定位即可
        option.setIsNeedAddress(true)
        mLocationClient?.let { mLocationClient ->
            mLocationClient.locOption = option// 需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
            mLocationClient.registerLocationListener(locationListener)
            // The result arrives later through locationListener, not from this call.
            mLocationClient.start()
        }
    }

    override fun initData() {
    }

    /** Once the location permission is answered, locates again: a fix asked for before the grant finds nothing. */
    override fun initLocation() {
        mLocationClient?.restart()
    }

    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation?) {
            bdLocation?.apply {
                // The qualified this is needed because inside apply the bare name city would refer
                // to BDLocation's own property.
                this@DeviceBaiduMapFragment.city = this.city
                myLocation = LatLng(latitude, longitude)
                val locData = MyLocationData.Builder()
                    .accuracy(radius)
                    .direction(direction)
                    .latitude(latitude)
                    .longitude(longitude).build()
                baiduMap?.setMyLocationData(locData)

                if (deviceLng != null && deviceLat != null) {

                    // Mirrors the user through the device so the device is the centre of the
                    // bounds. Example: device lat 30.0, user lat 30.2 gives tempLat 29.8, so the
                    // bounds span 29.8 to 30.2 around 30.0.
                    val tempLat: Double = deviceLat!! + (deviceLat!! - latitude)
                    val tempLng: Double = deviceLng!! + (deviceLng!! - longitude)

                    val builder = LatLngBounds.Builder()
                    //以设备位置为中心，显示范围包含我的位置
                    builder.include(LatLng(tempLat, tempLng))
                    builder.include(LatLng(latitude, longitude))
                    // The four 60s pad the bounds on each side so neither end point sits on the
                    // screen edge.
                    val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(), 60, 60, 60, 60)
                    baiduMap?.animateMapStatus(mapStatusUpdate)
                } else {
                    // Without device coordinates there is nothing to frame, so the view only
                    // centres on the user.
                    moveMyLocationToCenter()
                }
            }
        }
    }

    /**
     * 将我的位置移到视图中心
     */
    override fun moveMyLocationToCenter() {
        myLocation?.let { myLocation ->
            val ms = MapStatus.Builder().target(myLocation).build()
            val update = MapStatusUpdateFactory.newMapStatus(ms)
            baiduMap?.setMapStatus(update)
        }
    }

    override fun addMarker(lng: Double, lat: Double) {
        val point = LatLng(lat, lng)
        // After the first call the same MarkerOptions is reused and only its position changes.
        if (markerOptions != null) {
            // Clearing first removes the earlier marker overlay, so one device marker remains.
            baiduMap?.clear()
            markerOptions?.position(point)
            baiduMap?.addOverlay(markerOptions)
        } else {
            val titleOptions = TitleOptions()
                .text(getString(if (deviceType == 0) R.string.water_device_location else R.string.device_location))
                .titleBgColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .titleFontSize(32)
            markerOptions = MarkerOptions()
                .title(getString(if (deviceType == 0) R.string.water_device_location else R.string.device_location))
                .titleOptions(titleOptions)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon))
                .draggable(false)
                .position(point)
            baiduMap?.addOverlay(markerOptions)
        }
    }

    override fun search(content: String) {
        // Null or empty text starts no search.
        if (TextUtils.isEmpty(content)) return
        // Destroys any earlier search so only the newest listener can move the marker.
        poiSearch?.destroy()
        val search = PoiSearch.newInstance()
        poiSearch = search
        search.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                // Only the first result is used; a null or empty result list changes nothing.
                if (poiResult != null && poiResult.allPoi != null && poiResult.allPoi.size > 0) {
                    val address = poiResult.allPoi[0]
                    val location = address.location
                    // Centres on the result at zoom 17, then moves the device marker there.
                    baiduMap?.setMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(
                            location,
                            17f
                        )
                    )
                    addMarker(location.longitude, location.latitude)
                }
            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}
            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {}
            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}
        })
        search.searchInCity(
            PoiCitySearchOption()
                .city(city)
                .keyword(content)
                .pageNum(0)
        )
    }

    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Turns off the location layer and unregisters the listener before stopping the client, so
        // no fix arrives once teardown has begun. The map view is destroyed last, just before
        // super.
        baiduMap?.isMyLocationEnabled = false
        mLocationClient?.unRegisterLocationListener(locationListener)    //注销掉监听
        mLocationClient?.stop()  //停止定位服务
        mLocationClient = null
        poiSearch?.destroy()
        poiSearch = null
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
