/*
 * Shows and saves a device's install location: a province/city/district area, a free-text address
 * and map coordinates. initData copies the launch extras into fields, and initView then reads them
 * to fill the area text, the address box and the map fragment, so it only shows them after
 * initData has run. initAreaPicker builds a three-level picker from the area list cached in
 * UserManager, or loadAreaData fetches that list first. Each picker choice is stored by
 * renderAreaTxt. The save button sends the address through submit, and the map fragment sends
 * coordinates through submitLatLng. Both post to the URL for the device type and broadcast an
 * EventBus event when the save succeeds.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.device.DeviceLocationEvent
import com.brirebex.waterer.operator.databinding.ActivityDeviceLocationBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Area
import com.brirebex.waterer.operator.model.AreaListResult
import com.brirebex.waterer.operator.model.device.LatLng
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.map.AbsDeviceMapFragment
import com.brirebex.waterer.operator.ui.fragment.map.DeviceMapTools
import com.brirebex.waterer.operator.util.PreferencesUtils
import com.brirebex.waterer.operator.util.Tools
import org.greenrobot.eventbus.EventBus

/**
 * 设备地址页
 *
 */
class DeviceLocationActivity : BaseViewBindingActivity<ActivityDeviceLocationBinding>() {

    /**
     * The type constants choose the update URL in getUrl and whether a device is sent as deviceNo
     * (water device) or as id (all other types).
     */
    companion object {
        /**
         * 饮水机设备
         */
        const val TYPE_WATER_DEVICE = 0

        /**
         * Card devices post to the card_device URL and are identified by id.
         */
        const val TYPE_VEND_CARD = 1

        /**
         * 自动贩卖机设备
         */
        const val TYPE_VENDOR = 2


        /**
         * Nullable deviceId, lng and lat are put only when non-null, so a missing value reads back
         * as 0 or 0.0. initData treats 0.0 as coordinates not set.
         */
        fun startActivity(
            context: Context,
            deviceType: Int,
            deviceId: Int?,
            deviceNo: String,
            lng: Double?,
            lat: Double?,
            provinceCode: Int,
            provinceName: String?,
            cityCode: Int,
            cityName: String?,
            districtCode: Int,
            districtName: String?,
            address: String?
        ) {
            val intent = Intent(context, DeviceLocationActivity::class.java)
            intent.putExtra("deviceType", deviceType)
            deviceId?.let {
                intent.putExtra("deviceId", deviceId)
            }
            intent.putExtra("deviceNo", deviceNo)
            lng?.let {
                intent.putExtra("lng", lng)
            }
            lat?.let {
                intent.putExtra("lat", lat)
            }
            intent.putExtra("provinceCode", provinceCode)
            intent.putExtra("provinceName", provinceName)
            intent.putExtra("cityCode", cityCode)
            intent.putExtra("cityName", cityName)
            intent.putExtra("districtCode", districtCode)
            intent.putExtra("districtName", districtName)
            intent.putExtra("address", address)
            context.startActivity(intent)
        }
    }


    /**
     * Defaults to 0, which is TYPE_WATER_DEVICE, if the extra is absent.
     */
    private val deviceType by lazy { intent.getIntExtra("deviceType", 0) }
    /**
     * Reads 0 when no id was passed; it is sent only for types other than water devices.
     */
    private val mDeviceId by lazy { intent.getIntExtra("deviceId", 0) }
    /**
     * Can be null if the extra is missing; submit and submitLatLng dereference it with !!.
     */
    private val deviceNo by lazy { intent.getStringExtra("deviceNo") }
    /**
     * Null means the device has no coordinates yet; the map gets null values and the hint gets the
     * unset suffix.
     */
    private var deviceLatLng: LatLng? = null

    /**
     * Starts at -1 until initData sets it; any value <= 0 means no province. The code fields below
     * are changed by renderAreaTxt whenever the picker selects an area.
     */
    private var provinceCode = -1
    private var provinceName: String? = null
    private var cityCode = 0
    private var cityName: String? = null
    private var districtCode = 0
    private var districtName: String? = null
    private var detailAddress: String? = null

    /**
     * Holds the top-level areas (parentId 0). cityList and districtList are rebuilt to hold only
     * the children of the selected province and city.
     */
    private val provinceList: MutableList<Area> = ArrayList()
    private var cityList: MutableList<Area> = ArrayList()
    private var districtList: MutableList<Area> = ArrayList()
    /**
     * Stays null while no area list is cached; tapping the area text then calls loadAreaData
     * instead of showing the picker.
     */
    private var pickerArea: OptionsPickerView<Area>? = null
    /**
     * The province and city indexes last seen by the change listener, used to tell which wheel
     * moved.
     */
    private var position1 = 0
    private var position2 = 0
    private lateinit var mapFragment: AbsDeviceMapFragment<*>


    override fun getViewBinding(): ActivityDeviceLocationBinding = ActivityDeviceLocationBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.install_location

    override fun initView() {
        header.txtRight.setText(R.string.save)
        header.txtRight.textSize = 16F
        header.txtRight.setDrawEnd(R.string.icon_font_save, 16F)
        header.setRightListener { submit(); false }
        // The area row appears only for a Chinese locale; submit checks and sends the area only in
        // the same case.
        binding.linArea.visibility = if (Tools.isChinese()) View.VISIBLE else View.GONE
        // The passed area is shown only when all three names are non-blank. Otherwise txtArea
        // stays empty and initAreaPicker fills in a default.
        if (!provinceName.isNullOrBlank() && !cityName.isNullOrBlank() && !districtName.isNullOrBlank())
            binding.txtArea.text = (provinceName ?: "") + (cityName ?: "") + (districtName ?: "")
        // Must come after the area text is set, because initAreaPicker renders a default only when
        // that text is empty.
        initAreaPicker()
        binding.etxtAddress.setText(detailAddress)
        // After loadAreaData succeeds, the picker is built but not shown, so it opens on the next
        // tap.
        binding.txtArea.setOnClickListener { if (pickerArea != null) pickerArea!!.show() else loadAreaData() }

        if (AbsDeviceMapFragment.isSupportGoogle(this)) {
            binding.linSearch.visibility = View.GONE
        }
        //更新地图Fragment下
        DeviceMapTools.init(applicationContext)
        // The generated fragment gets the starting coordinates and a bound reference to
        // submitLatLng, which onDestroy clears.
        mapFragment = DeviceMapTools.generate(this)
        mapFragment.setDeviceData(deviceType, deviceLatLng?.longitude, deviceLatLng?.latitude)
        mapFragment.submitLatLng = this::submitLatLng
        supportFragmentManager.beginTransaction().run {
            replace(R.id.frameLayout, mapFragment)
            commit()
        }
    }

    /**
     * The unset suffix stays until a coordinate save succeeds in submitLatLng.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (deviceLatLng == null) {
            binding.txtLongPressDes.text = "${getString(R.string.device_map_operation_hint)}(${getString(R.string.unset)})"
        }

        binding.imgMyLocation.setOnClickListener {
            mapFragment.moveMyLocationToCenter()
        }

        // A search runs only for the IME search action, passing the typed text to the map
        // fragment.
        binding.etSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mapFragment.search(binding.etSearch.text.toString())
            }
            false
        }
    }


    /**
     * Missing int extras read as 0, which later code treats as "no area at that level".
     */
    override fun initData() {
        provinceCode = intent.getIntExtra("provinceCode", 0)
        provinceName = intent.getStringExtra("provinceName")
        cityCode = intent.getIntExtra("cityCode", 0)
        cityName = intent.getStringExtra("cityName")
        districtCode = intent.getIntExtra("districtCode", 0)
        districtName = intent.getStringExtra("districtName")
        detailAddress = intent.getStringExtra("address")
        val lng = intent.getDoubleExtra("lng", 0.0)
        val lat = intent.getDoubleExtra("lat", 0.0)
        // If either value is exactly 0.0, which includes a missing extra, deviceLatLng stays null.
        if (lat != 0.0 && lng != 0.0) {
            deviceLatLng = LatLng(lat, lng)
        }
    }

    /**
     * 初始化地址选择器
     */
    private fun initAreaPicker() {
        // With no cached areas, pickerArea stays null.
        if ((UserManager.getInstance().getAreaList(this)?.size ?: 0) == 0) return
        // One pass over the list, so order matters. Cities are taken only for the first province
        // already added, and districts only for the first city already added. For example, [P1(0),
        // C1(P1), D1(C1), P2(0)] gives provinces [P1, P2], cities [C1] and districts [D1]. A child
        // listed before its parent is skipped.
        UserManager.getInstance().getAreaList(this).forEach {
            if (it.parentId == 0)
                provinceList.add(it)
            else if (provinceList.size > 0 && it.parentId == provinceList[0].id)
                cityList.add(it)
            else if (cityList.size > 0 && it.parentId == cityList[0].id)
                districtList.add(it)
        }

        pickerArea = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            // 返回的分别是三个级别的选中位置
            val optionsCity = if (cityList.size > options2) cityList[options2] else null
            val optionsDistrict = if (districtList.size > options3) districtList[options3] else null
            renderAreaTxt(provinceList[options1], optionsCity, optionsDistrict)
        }
            .setTitleText(getString(R.string.select_region))
            .isCenterLabel(false)
            .setOptionsSelectChangeListener { options1, options2, options3 ->
                if (position1 != options1) {
                    // When the province changes, cities are rebuilt for it and districts for its
                    // first city, and the city wheel resets to 0. This again relies on each city
                    // being listed before its districts.
                    position1 = options1
                    position2 = 0
                    cityList.clear()
                    districtList.clear()
                    UserManager.getInstance().getAreaList(this).forEach {
                        if (it.parentId == provinceList[options1].id) {
                            cityList.add(it)
                        } else if (cityList.size > 0 && it.parentId == cityList[0].id) {
                            districtList.add(it)
                        }
                    }
                    // The lists were changed in place, so the picker must be given them again to
                    // redraw its wheels.
                    pickerArea!!.setNPicker(provinceList, cityList, districtList)
                    pickerArea!!.setSelectOptions(position1, 0)
                } else if (position2 != options2) {
                    // When the city changes, only the districts are rebuilt, and the district
                    // wheel resets to 0.
                    position2 = options2
                    districtList.clear()
                    UserManager.getInstance().getAreaList(this).forEach {
                        if (it.parentId == cityList[options2].id) {
                            districtList.add(it)
                        }
                    }
                    pickerArea!!.setNPicker(provinceList, cityList, districtList)
                    pickerArea!!.setSelectOptions(position1, position2, 0)
                }

            }.build()
        pickerArea!!.setNPicker(provinceList, cityList, districtList) //添加数据源
        // Shows the first province, city and district as the default when nothing was passed in;
        // a missing city or district is left out.
        if (TextUtils.isEmpty(binding.txtArea.text)) renderAreaTxt(provinceList[0], cityList.getOrNull(0), districtList.getOrNull(0))
        // Moves the wheels to the passed codes. If the default was just rendered, renderAreaTxt
        // has already replaced those codes with the first entries.
        initAreaData()
    }

    private fun initAreaData() {
        // Without a province code the wheels keep the default lists built above.
        if (provinceCode <= 0) return
        val areaList = UserManager.getInstance().getAreaList(this)
        cityList.clear()
        districtList.clear()

        //兼容某个级别的 id == 0 的问题
        val provinceId = provinceCode
        var cityId = cityCode
        val districtId = districtCode
        // Provinces have parentId 0, so matching districts on a city id of 0 would add every
        // province. -1 matches no parent, which leaves districtList empty and districtIndex 0.
        if (provinceId > 0 && cityId == 0) cityId = -1
        var provinceIndex = 0
        var cityIndex = 0
        var districtIndex = 0

        // Falls back to index 0 when the code is not found; cityIndex and districtIndex do the
        // same.
        for (i in 0 until provinceList.size) {
            if (provinceList[i].id == provinceId) {
                provinceIndex = i
                break
            }
        }
        // One pass collects the cities of the province and the districts of the city, and records
        // where the passed codes land in each list.
        for (i in 0 until areaList.size) {
            if (areaList[i].parentId == provinceId) {
                cityList.add(areaList[i])
                if (areaList[i].id == cityId) cityIndex = cityList.size - 1
            }
            if (areaList[i].parentId == cityId) {
                districtList.add(areaList[i])
                if (areaList[i].id == districtId) districtIndex = districtList.size - 1
            }
        }
        pickerArea!!.setNPicker(provinceList, cityList, districtList) //添加数据源
        pickerArea!!.setSelectOptions(provinceIndex, cityIndex, districtIndex)

        // Syncing these stops the change listener from reading the programmatic selection as a
        // user change and rebuilding the lists.
        position1 = provinceIndex
        position2 = cityIndex
    }

    private fun loadAreaData() {
        showLoading()
        val params = HashMap<String, String>()
        // Sends the locally stored area_version, or 0 if none is stored.
        params["version"] = PreferencesUtils.getInt(this, "area_version", 0).toString()
        HttpManager.getInstance().get("/operator/area", params, object : RequestCallback<AreaListResult>() {
            override fun onSuccess(result: AreaListResult) {
                dismissLoading()
                UserManager.getInstance().setAreaList(this@DeviceLocationActivity, result)
                // Builds the picker only if the stored list is non-empty, so an empty result
                // leaves the tap falling back to loading again.
                if ((UserManager.getInstance().getAreaList(this@DeviceLocationActivity)?.size
                        ?: 0) > 0
                ) initAreaPicker()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun renderAreaTxt(province: Area, city: Area?, district: Area?) {
        var areaTxt = province.areaName
        // The city name is skipped when it equals the province name, so province "A", city "A" and
        // district "B" show as "AB".
        if (city != null && province.areaName != city.areaName) areaTxt += city.areaName
        if (district != null) areaTxt += district.areaName
        binding.txtArea.text = areaTxt

        provinceName = province.areaName
        provinceCode = province.id
        // A missing level is stored as code 0 and an empty name, which submit sends as "0" and "".
        if (city != null) {
            cityCode = city.id
            cityName = city.areaName
        } else {
            cityCode = 0
            cityName = ""
        }
        if (district != null) {
            districtCode = district.id
            districtName = district.areaName
        } else {
            districtCode = 0
            districtName = ""
        }
    }

    private fun submit() {
        //检查权限
        if (!UserPermissionRuntime.check(arrayOf("device_edit_address"), true)) return
        // The province is required only where the area row is visible; 0 means none was passed.
        if (provinceCode <= 0 && Tools.isChinese()) {
            showToast(R.string.area_select_hint)
            return
        }
        if (TextUtils.isEmpty(binding.etxtAddress.text)) {
            showToast(R.string.detail_address_hint)
            return
        }
        showLoading()
        val params = HashMap<String, String>()
        // Water devices are identified by deviceNo; other types by id.
        if (deviceType == TYPE_WATER_DEVICE) {
            //饮水机
            params["deviceNo"] = deviceNo!!
        } else {
            params["id"] = mDeviceId.toString()
        }
        // Outside a Chinese locale only the device key and the address are sent.
        if (Tools.isChinese()) {
            params["provinceAreaId"] = provinceCode.toString()
            params["provinceAreaName"] = provinceName ?: ""
            params["cityAreaId"] = cityCode.toString()
            params["cityAreaName"] = cityName ?: ""
            params["areaId"] = districtCode.toString()
            params["areaName"] = districtName ?: ""
        }
        params["address"] = binding.etxtAddress.text.toString()
        HttpManager.getInstance().post(getUrl(), params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The broadcast carries the area fields as stored by initData and renderAreaTxt,
                // plus the address now in the text box.
                EventBus.getDefault().post(DeviceLocationEvent.UpdateAddress(
                        deviceType,
                        deviceNo!!,
                        provinceCode,
                        provinceName,
                        cityCode,
                        cityName,
                        districtCode,
                        districtName,
                        binding.etxtAddress.text.toString())
                )
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                // Here the result may be null, and an empty message is shown in that case.
                showToast(result?.errorMsg ?: "")
            }
        })
    }

    /**
     * Called by the map fragment through its submitLatLng property; it posts only the coordinates
     * to the same URL as submit.
     */
    private fun submitLatLng(lng: Double, lat: Double, successCallback: (Double, Double) -> Unit) {
        showLoading()
        val params = HashMap<String, String>()
        if (deviceType == TYPE_WATER_DEVICE) {
            //饮水机
            params["deviceNo"] = deviceNo!!
        } else {
            params["id"] = mDeviceId.toString()
        }
        params["lng"] = lng.toString()
        params["lat"] = lat.toString()
        HttpManager.getInstance().post(getUrl(), params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                EventBus.getDefault().post(DeviceLocationEvent.UpdateLngLat(deviceType, deviceNo!!, lng, lat))
                // The fragment's callback runs only after the server accepts, so the map applies
                // the new position only once saved.
                successCallback.invoke(lng, lat)
                // Resetting the text drops the unset suffix added in initView.
                binding.txtLongPressDes.setText(R.string.device_map_operation_hint)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Each known type maps to its own update endpoint; any other value throws.
     */
    private fun getUrl(): String {
        return when (deviceType) {
            TYPE_WATER_DEVICE -> "/operator/device/update_address"
            TYPE_VEND_CARD -> "/operator/card_device/update_address"
            TYPE_VENDOR -> "/operator/vend_device/update_address"
            else -> throw RuntimeException("DeviceLocation: device type error")
        }
    }

    override fun onDestroy() {
        // The bound reference this::submitLatLng keeps this activity reachable from the fragment,
        // so it is cleared before destruction.
        mapFragment.submitLatLng = null
        super.onDestroy()
    }
}
