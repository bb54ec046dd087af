/*
 * Registers a new vending device: the operator scans or types a device number, picks a province,
 * city and district from a three-level picker, picks a channel count from 1 to 16, and submits.
 * Area data is fetched from the server on the first tap of the area field and stored through
 * UserManager. It is then split into three lists, which the picker's scroll listener rebuilds as
 * the upper wheels move. renderAreaTxt fills the selected area's id and name fields, and submit
 * reads them. After a successful add, the device detail is fetched and the screen hands over to
 * VendorDetailActivity.
 */
package com.brirebex.waterer.operator.ui.activity.vendor

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.ScanCodeEvent
import com.brirebex.waterer.operator.biz.event.VendorEvent
import com.brirebex.waterer.operator.databinding.ActivityVendorCreateBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Area
import com.brirebex.waterer.operator.model.AreaListResult
import com.brirebex.waterer.operator.model.vendor.VendorDetail
import com.brirebex.waterer.operator.ui.activity.CodeScannerActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.util.PreferencesUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable

class VendorCreateActivity : BaseViewBindingActivity<ActivityVendorCreateBinding>() {


    override fun getViewBinding(): ActivityVendorCreateBinding {
        return ActivityVendorCreateBinding.inflate(layoutInflater)

    }

    override fun getTitleResId(): Int = R.string.add_vendor

    override fun initView() {
        binding.txtScan.setOnClickListener {
            // The grant callback registers this activity with EventBus before opening the scanner,
            // so the scan result reaches onScanResult. The isRegistered guard is needed because
            // EventBus throws when the same subscriber registers twice.
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.CAMERA)
                .setGrantCallback {
                    if (!EventBus.getDefault().isRegistered(this@VendorCreateActivity)) {
                        EventBus.getDefault().register(this@VendorCreateActivity)
                    }
                    val intent = Intent(this@VendorCreateActivity, CodeScannerActivity::class.java)
                    startActivity(intent)
                }
                .build()
        }
        binding.txtArea.setOnClickListener {
            // The picker is built lazily: the first tap fetches area data, and later taps reuse
            // the built picker. If the area list came back empty, pickerArea stays null and every
            // tap fetches again.
            if (pickerArea != null) {
                pickerArea!!.show()
            } else {
                loadAreaData()
            }

        }
        binding.icnTxtGoodsChannel.setOnClickListener { selectGoodsChannel() }
        binding.btnSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
    }

    private var pickerArea: OptionsPickerView<Area>? = null
    private val provinceList = ArrayList<Area>() //所有省
    private var cityList = ArrayList<Area>() //所有市
    private var districtList = ArrayList<Area>() //所有区
    /**
     * position1 and position2 hold the last province and city indexes seen by the scroll listener,
     * so it can tell which wheel moved.
     */
    private var position1 //记录选择的省的位置
            = 0
    private var position2 = 0 //记录选择的市的位置

    /**
     * Without a stored area list no picker is built. Entries with parentId 0 are provinces. Cities
     * are taken only for the first province, and districts only for the first city. A child is
     * collected only if its parent was already seen earlier in the list.
     */
    private fun initAreaPicker() {
        if ((UserManager.getInstance().getAreaList(this)?.size ?: 0) == 0) {
            return
        }
        for (area in UserManager.getInstance().getAreaList(this)) {
            if (area.parentId == 0) { //省
                provinceList.add(area)
            } else if (provinceList.size > 0 && area.parentId == provinceList[0].id) {
                cityList.add(area) //市
            } else if (cityList.size > 0 && area.parentId == cityList[0].id) {
                districtList.add(area) //区
            }
        }

        pickerArea = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            val provinceArea = provinceList[options1]
            // A province or city can have no children, so the size checks turn a missing city or
            // district into null instead of an index error.
            val cityArea =
                if (cityList.size > option2) {
                    cityList[option2]
                } else null


            val districtArea =
                if (districtList.size > options3) districtList[options3] else null
            renderAreaTxt(provinceArea, cityArea, districtArea)

        }
            .setTitleText(getString(R.string.select_region))
            .isCenterLabel(false) //是否只显示中间选中项的标签
            .setOptionsSelectChangeListener { option1, option2, options3 -> //滚动选择
                when (option1) {
                    position1 -> {
                        if (position2 != option2) {
                            //保存记录
                            position2 = option2
                            districtList.clear()
                            //对区数组进行处理
                            for (area in UserManager.getInstance().getAreaList(this)) {
                                if (area.parentId == cityList[option2].id) {
                                    districtList.add(area)
                                }
                            }
                            // The lists are refilled in place, so setNPicker is called again to
                            // push them to the wheels, and the current positions are re-applied
                            // after it.
                            pickerArea!!.setNPicker(provinceList, cityList, districtList)
                            pickerArea!!.setSelectOptions(position1, position2, 0)
                        }
                    }
                    else -> {
                        position1 = option1
                        position2 = 0
                        cityList.clear()
                        districtList.clear()
                        //对市对数组进行处理
                        for (area in UserManager.getInstance().getAreaList(this)) {
                            if (area.parentId == provinceList[option1].id) {
                                cityList.add(area)
                            } else {
                                if (cityList.size > 0) {
                                    // Districts are matched against the first city while cityList
                                    // is still filling, so a district listed before that city is
                                    // found is skipped.
                                    if (area.parentId == cityList[0].id) {
                                        districtList.add(area)
                                    }
                                }
                            }
                        }
                        pickerArea!!.setNPicker(provinceList, cityList, districtList)
                        pickerArea!!.setSelectOptions(position1, 0)
                    }
                }

            }
            .build()


        // The picker is loaded with the first province's data, then initAreaData moves the wheels
        // to any earlier selection.
        pickerArea!!.setNPicker(provinceList, cityList, districtList)
        initAreaData()
    }

    /**
     * Restores a previous selection onto the wheels. provinceCode starts at -1, so nothing happens
     * until renderAreaTxt has stored a province.
     */
    private fun initAreaData() {
        if (provinceCode <= 0) {
            return
        }
        val allList = UserManager.getInstance().getAreaList(this)
        cityList.clear()
        districtList.clear()
        var cityCode = cityCode
        // A cityCode of 0 means no city was chosen. Changing it to -1 stops the district test
        // below from matching provinces, whose parentId is 0.
        if (provinceCode > 0 && cityCode == 0) {
            cityCode = -1
        }
        var selectedPosition1 = 0
        var selectedPosition2 = 0
        var selectedPosition3 = 0
        var i = 0
        val length = provinceList.size
        // If the stored province is not found, its index stays 0.
        while (i < length) {
            if (provinceList[i].id == provinceCode) {
                selectedPosition1 = i
                break
            }
            i++
        }

        i = 0
        val length2 = allList.size
        // A single pass collects the cities of the stored province and the districts of the stored
        // city, and notes their indexes within the new lists.
        while (i < length2) {
            if (allList[i].parentId == provinceCode) {
                cityList.add(allList[i])
                if (allList[i].id == cityCode) {
                    selectedPosition2 = cityList.size - 1
                }
            }
            if (allList[i].parentId == cityCode) {
                districtList.add(allList[i])
                if (allList[i].id == districtCode) {
                    selectedPosition3 = districtList.size - 1
                }
            }
            i++
        }
        pickerArea!!.setNPicker(provinceList, cityList, districtList)
        pickerArea!!.setSelectOptions(selectedPosition1, selectedPosition2, selectedPosition3)

        // The listener's positions are synced so its next comparison is made against the restored
        // selection, not stale indexes.
        position1 = selectedPosition1
        position2 = selectedPosition2
    }

    private fun loadAreaData() {
        showLoading()

        // The locally saved area_version is sent, defaulting to 0 when none was saved.
        val map = HashMap<String, String?>()
        map["version"] = PreferencesUtils.getInt(
            this,
            "area_version",
            0
        ).toString()
        HttpManager.getInstance().get("/operator/area", map, object :
            RequestCallback<AreaListResult?>() {
            override fun onSuccess(result: AreaListResult?) {
                dismissLoading()
                UserManager.getInstance().setAreaList(
                    this@VendorCreateActivity,
                    result
                )
                initAreaPicker()
                // The safe call is needed because initAreaPicker leaves pickerArea null when the
                // stored list is empty.
                pickerArea?.show()
            }

            override fun onFail(
                httpCode: Int,
                result: ResponseResult<*>
            ) {
                dismissLoading()
                showToast(result.getErrorMsg())
            }
        })
    }

    private var cityCode = 0
    private var cityName: String? = null
    private var districtCode = 0
    private var districtName: String? = null
    /**
     * -1 means no province selected yet. submit sends area fields only when provinceCode is above
     * 0.
     */
    private var provinceCode = -1
    private var provinceName: String? = null
    private fun renderAreaTxt(
        provinceArea: Area,
        cityArea: Area?,
        districtArea: Area?
    ) {


        // Names are joined with no separator, and a city named like its province is skipped.
        // Example: province "X", city "X", district "Y" gives "XY".
        val areaTxt = buildString {
            append(provinceArea.areaName)
            if (cityArea != null && provinceArea.areaName != cityArea.areaName) {
                append(cityArea.areaName)
            }

            if (districtArea != null) {
                append(districtArea.areaName)
            }
        }

        binding.txtArea.text = areaTxt
        provinceName = provinceArea.areaName
        provinceCode = provinceArea.id

        // A missing level is stored as code 0 with an empty name, and these values are sent as
        // they are on submit.
        if (cityArea != null) {
            cityCode = cityArea.id
            cityName = cityArea.areaName
        } else {
            cityCode = 0
            cityName = ""
        }

        if (districtArea != null) {
            districtCode = districtArea.id
            districtName = districtArea.areaName
        } else {
            districtCode = 0
            districtName = ""
        }
    }

    @Subscribe
    fun onScanResult(event: ScanCodeEvent) {
        // Unregistering first means each scan registration delivers exactly one result.
        EventBus.getDefault().unregister(this)
        // 取最后一段作为设备号
        if (event.result.contains("/")) {
            // The last non-empty segment after splitting on "/" is used. Example: "a/b/c/" splits
            // to a, b, c and an empty string; dropLastWhile removes the empty string, leaving "c".
            binding.etVendorNo.setText(event.result.split("/").dropLastWhile { it.isEmpty() }.last())
        } else {
            showToast(R.string.unrecognized)
        }
    }

    private fun selectGoodsChannel() {
        // The channel field must hold a number from 1 to 16. toInt throws otherwise, and that
        // value minus one becomes the initial wheel index.
        val currentChannel = binding.icnTxtGoodsChannel.text.toString().toInt()
        val list = ArrayList<Int>()
        for (i in 1..16) {
            list.add(i)
        }
        val pickerView = OptionsPickerBuilder(
            this
        ) { i1, i2, i3, v ->
            val thread = Thread {
                Thread.sleep(300)
                runOnUiThread { binding.icnTxtGoodsChannel.text = list[i1].toString() }
            }
            thread.start()
        }.build<Int>()
        pickerView.setNPicker(list, null, null)
        pickerView.setSelectOptions(currentChannel - 1)
        pickerView.show()
    }

    private fun submit() {
        if (!checkInput()) {
            return
        }
        showLoading()
        val map = HashMap<String, String?>()
        map["vendDeviceNo"] = binding.etVendorNo.text.toString().trim()
        map["vendDeviceAlias"] = binding.etAlias.text.toString()
        map["address"] = binding.etDetailAddress.text.toString()
        // Area fields are included only once a province has been picked, so a device can be added
        // with no area.
        if (provinceCode > 0) {
            map["provinceAreaId"] = provinceCode.toString()
            map["provinceAreaName"] = provinceName.toString()
            map["cityAreaId"] = cityCode.toString()
            map["cityAreaName"] = cityName.toString()
            map["areaId"] = districtCode.toString()
            map["areaName"] = districtName.toString()
        }
        map["channelNum"] = binding.icnTxtGoodsChannel.text.toString()
        HttpManager.getInstance()
            .post("/operator/vend_device/add", map, object : RequestCallback<Int?>() {
                override fun onSuccess(result: Int?) {
                    // The event carries the same trimmed number that was sent. The loading
                    // indicator stays up until loadVendorDetail finishes.
                    EventBus.getDefault().post(VendorEvent.Add(map["vendDeviceNo"]!!))
                    loadVendorDetail()
                }

                override fun onFail(
                    httpCode: Int,
                    result: ResponseResult<*>?
                ) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * Only the device number is required, and a number made only of spaces counts as empty.
     */
    private fun checkInput(): Boolean {
        var result = true
        if (TextUtils.isEmpty(binding.etVendorNo.text.toString().trim())) {
            showToast(R.string.enter_vendor_no_hint)
            result = false
        }
        return result
    }

    /**
     * Re-reads the trimmed number from the field to fetch the new device. Both outcomes finish
     * this activity: success opens VendorDetailActivity with the detail as the Serializable extra
     * "vendorDetail", and failure shows the error message.
     */
    internal fun loadVendorDetail() {
        val map = HashMap<String, String?>()
        map["vendDeviceNo"] = binding.etVendorNo.text.toString().trim()
        HttpManager.getInstance().get("/operator/vend_device/get", map, object :
            RequestCallback<VendorDetail>() {
            override fun onSuccess(result: VendorDetail) {
                dismissLoading()
                val intent = Intent(this@VendorCreateActivity, VendorDetailActivity::class.java)
                intent.putExtra("vendorDetail", result as Serializable)
                startActivity(intent)
                finish()
            }

            override fun onFail(
                httpCode: Int, result: ResponseResult<*>?
            ) {
                dismissLoading()
                showToast(result?.getErrorMsg())
                finish()
            }
        })
    }
}
