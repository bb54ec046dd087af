/*
 * Registers a card-selling device. The user types or scans a card device number, enters a sale
 * price and a prepay amount in yuan, and may pick a province, city and district plus a detail
 * address. submit posts these values to the add endpoint, then loadVendingDetail fetches the new
 * device and opens its detail screen. The three-level area picker is built from UserManager's
 * cached area list, or from a server fetch when that list is empty. provinceList, cityList,
 * districtList and position1/position2 are rebuilt as the picker's columns change, and
 * renderAreaTxt writes the chosen codes that submit later sends. Scanning registers this activity
 * on EventBus only after camera permission is granted, and the ScanCodeEvent handler unregisters
 * it again.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.event.ScanCodeEvent
import com.brirebex.waterer.operator.biz.event.VendingDeviceAddEvent
import com.brirebex.waterer.operator.databinding.ActivityVendingAddBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Area
import com.brirebex.waterer.operator.model.AreaListResult
import com.brirebex.waterer.operator.model.vending.VendingCardDeviceInfo
import com.brirebex.waterer.operator.ui.activity.CodeScannerActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import com.brirebex.waterer.operator.util.PreferencesUtils
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Description: 添加售卡设备
 */
@UserPermission("card_device")
class VendingCardCreateActivity : BaseViewBindingActivity<ActivityVendingAddBinding>() {

    /**
     * Read from the "type" extra, defaulting to 0. Type 0 is the only case that shows the device
     * row and takes a preset address and deviceNo from the intent. The value is also sent as the
     * "type" parameter.
     */
    private val vendingType by lazy { intent.getIntExtra("type", 0) }
    /**
     * Set only from the intent for type 0, and sent as "deviceNo" only when non-empty. It is
     * separate from the card device number typed into etVendingDeviceNo.
     */
    private var deviceNo: String? = null

    // 地址需要初始化
    private var provinceName: String? = null
    /**
     * -1 means no region is chosen. Any value above 0 makes initAreaData preselect that province
     * and makes submit send all six area fields.
     */
    private var provinceCode: Int = -1 // 省级编码
    private var cityName: String? = null
    /**
     * 0 means no city. initAreaData turns that into -1 so that no city is preselected.
     */
    private var cityCode: Int = 0 // 市级编码
    private var districtName: String? = null
    private var districtCode: Int = 0 // 区级编码

    /**
     * position1 and position2 hold the picker's last province and city columns, so the change
     * listener can tell which column moved.
     */
    private var position1 = 0 // 选中的省级索引
    private val provinceList: MutableList<Area> = ArrayList()
    private var cityList: MutableList<Area> = ArrayList()
    private var position2 = 0 // 选中的市级索引
    private var districtList: MutableList<Area> = ArrayList()
    /**
     * Stays null until area data exist. A tap on the area field shows the picker when it exists
     * and otherwise loads the area data.
     */
    private var pickerArea: OptionsPickerView<Area>? = null // 地址选择

    override fun getViewBinding(): ActivityVendingAddBinding {
        return ActivityVendingAddBinding.inflate(layoutInflater)
    }


    override fun getTitleResId(): Int {
        return R.string.add_card_machine
    }

    override fun initView() {

        if (vendingType == 0) {
            binding.linDeviceNo.visibility = View.VISIBLE
        }
        binding.txtDeviceNo.text = deviceNo

        // The area text is prefilled only if initData has already set a positive province code and
        // a name.
        if (provinceCode > 0 && !TextUtils.isEmpty(provinceName)) { // 接着上一步的省市区地址即可 无需重新填写
            binding.txtArea.text = provinceName + cityName + districtName
        }
        binding.etDetailAddress.setText(intent.getStringExtra("detailAddress"))


        initAreaPicker()

        binding.txtScan.setOnClickListener {
            // 申请摄像头权限
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.CAMERA)
                .setGrantCallback {
                    // The isRegistered check keeps repeated scan taps from registering twice,
                    // which EventBus rejects with an exception.
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this)
                    }
                    startActivity(Intent(this, CodeScannerActivity::class.java))
                }.build()
        }

        binding.txtArea.setOnClickListener {
            if (pickerArea != null) {
                pickerArea?.show()
            } else {
                loadAreaData()
            }
        }
        // Both amount watchers call renderTips, so the tip follows either field.
        binding.etCardSalePrice.addTextChangedListener(
            EditMoneyTextWatcher(binding.etCardSalePrice) {
                renderTips()
            }
        )
        binding.etPrepayAmount.addTextChangedListener(
            EditMoneyTextWatcher(binding.etPrepayAmount) {
                renderTips()
            }
        )
        // The defaults are set after the watchers are attached, so the watchers also see these
        // initial values.
        binding.etCardSalePrice.setText("1.00")
        binding.etPrepayAmount.setText("0.00")
        binding.btnSubmit.setOnClickListener {
            submit()
        }

    }

    /**
     * The preset region and deviceNo are read only for type 0. Other types keep the -1 and 0
     * defaults, so no area fields are sent unless the user picks a region.
     */
    override fun initData() {

        if (vendingType == 0) {
            provinceCode = intent.getIntExtra("provinceCode", -1)
            provinceName = intent.getStringExtra("provinceName")
            cityCode = intent.getIntExtra("cityCode", 0)
            cityName = intent.getStringExtra("cityName")
            districtCode = intent.getIntExtra("districtCode", 0)
            districtName = intent.getStringExtra("districtName")
            deviceNo = intent.getStringExtra("deviceNo")
        }


    }

    /**
     * 刷新提示信息
     */
    private fun renderTips() {
        // Each typed amount goes through yuan2fen and back through fen2yuan, so the tip shows
        // fen2yuan's formatting rather than the raw text.
        val cardPrice = binding.etCardSalePrice.text.toString()
        val prepayAmount = binding.etPrepayAmount.text.toString()
        binding.txtSaleCardInstruction.text =
            getString(
                R.string.purchase_card_tip,
                yuan2fen(cardPrice).fen2yuan(),
                yuan2fen(prepayAmount).fen2yuan()
            )
    }


    private fun initAreaPicker() {
        // Returning here leaves pickerArea null, so the next tap on the area field fetches the
        // area data from the server.
        if ((UserManager.getInstance().getAreaList(this)?.size ?: 0) == 0) { // 如果没有地区数据，则不用弹出框
            return
        }
        // A single pass collects top-level areas (parentId 0) as provinces, the children of the
        // first province as cities, and the children of the first city as districts. An area is
        // matched to the first province or city only if it comes after that entry in the list.
        for (area in UserManager.getInstance().getAreaList(this)) {
            if (area.parentId == 0) { // 父节点ID
                provinceList.add(area)
                continue
            }
            if (provinceList.size > 0 && area.parentId == provinceList[0].id) {
                cityList.add(area)
                continue
            }
            if (cityList.size > 0 && area.parentId == cityList[0].id) {
                districtList.add(area)
                continue
            }
        }

        // The city and district indexes are bounds-checked because those columns can be empty, for
        // example for a province without cities. The province index is used directly.
        pickerArea = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            val city =
                if (cityList.size > options2) cityList[options2] else null

            val district =
                if (districtList.size > options3) districtList[options3] else null

            renderAreaTxt(provinceList[options1], city, district)

        }.setTitleText(getString(R.string.select_region))
            .isCenterLabel(false)
            .setOptionsSelectChangeListener { options1: Int, options2: Int, options3: Int ->
                if (position1 != options1) {
                    // When the province column moves, the city column resets to 0. One pass then
                    // rebuilds that province's cities and the districts of its first city, and the
                    // picker is reloaded and reselected.
                    position1 = options1
                    position2 = 0
                    cityList.clear()
                    districtList.clear()
                    for (area in UserManager.getInstance().getAreaList(this)) {
                        if (area.parentId == provinceList[options1].id) {
                            cityList.add(area)
                            continue
                        }
                        if (cityList.size > 0 && area.parentId == cityList[0].id) {
                            districtList.add(area)
                            continue
                        }
                    }
                    pickerArea!!.setNPicker(provinceList, cityList, districtList)
                    pickerArea!!.setSelectOptions(position1, 0)
                } else if (position2 != options2) {
                    position2 = options2
                    districtList.clear()
                    for (area in UserManager.getInstance().getAreaList(this)) {
                        if (area.parentId == cityList[options2].id) {
                            districtList.add(area)
                            continue
                        }
                    }
                    pickerArea!!.setNPicker(provinceList, cityList, districtList)
                    pickerArea!!.setSelectOptions(position1, position2, 0)
                }
            }
            .build<Area>()
        // The picker starts on the first province, city and district. initAreaData then overrides
        // this when a preset region exists.
        pickerArea!!.setNPicker(provinceList, cityList, districtList)

        initAreaData()
    }


    private fun initAreaData() {
        // Without a preset province, the first-province defaults from initAreaPicker stay in
        // place.
        if (provinceCode <= 0) {
            return
        }

        val allList = UserManager.getInstance().getAreaList(this)
        cityList.clear()
        districtList.clear()
        var citySelectPosition = 0
        var districtSelectPosition = 0

        var selectCityId = cityCode
        // With -1 as the selected city id, citySelectPosition stays 0. The district column is then
        // filled only by areas whose parent id is -1.
        if (provinceCode > 0 && cityCode == 0) { // 只选到省时不匹配任何市
            selectCityId = -1
        }

        // 选中的省定位
        var provincePos = 0
        // If provinceCode is not in provinceList, provincePos stays 0 and the first province is
        // selected.
        for ((i, item) in provinceList.withIndex()) {
            if (item.id == provinceCode) {
                provincePos = i
                break
            }
        }

        // 选中的市 取决于选中的省
        for (item in allList) {
            // One pass fills both columns. For example, with provinceCode 11, cityCode 1101 and
            // districtCode 5, areas whose parent is 11 become cities and the one with id 1101 sets
            // citySelectPosition. Areas whose parent is 1101 become districts and the one with id
            // 5 sets districtSelectPosition.
            if (item.parentId == provinceCode) {
                cityList.add(item)
                if (item.id == selectCityId) { // 记录选中市的位置
                    citySelectPosition = cityList.size - 1
                }
            }
            if (item.parentId == selectCityId) { // 选中的区县
                districtList.add(item)
                if (item.id == districtCode) {
                    districtSelectPosition = districtList.size - 1
                }
            }
        }

        pickerArea!!.setNPicker(provinceList, cityList, districtList)
        pickerArea!!.setSelectOptions(provincePos, citySelectPosition, districtSelectPosition)
        // Syncing these keeps the change listener from treating the preset selection as a column
        // move.
        position1 = provincePos
        position2 = citySelectPosition
    }

    /**
     * 加载地区数据
     */
    private fun loadAreaData() {
        showLoading()
        val queryMap = HashMap<String, String>()
        // The cached area version from preferences is sent, with 0 when none is stored.
        queryMap["version"] =
            PreferencesUtils.getInt(this, "area_version", 0)
                .toString()
        HttpManager.getInstance().get(
            "/operator/area", queryMap, object : RequestCallback<AreaListResult>() {
                override fun onSuccess(areaListResult: AreaListResult?) {
                    dismissLoading()
                    // 地区数据全局保存
                    UserManager.getInstance().setAreaList(this@VendingCardCreateActivity, areaListResult)
                    // The picker is rebuilt from the stored list and shown only if it was actually
                    // created, which needs a non-empty list.
                    initAreaPicker()
                    pickerArea?.show()

                }

                // On failure pickerArea stays null, so tapping the area field again retries the
                // request.
                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            }
        )
    }

    /**
     * 渲染地址
     */
    private fun renderAreaTxt(province: Area, city: Area?, district: Area?) {
        var areaTxt = province.areaName
        // When the city has the same name as the province, the name appears once. For example,
        // province X, city X and district Y render as XY.
        if (city != null && province.areaName != city.areaName) { // 市与省相同时去掉
            areaTxt += city.areaName
        }

        if (district != null) {
            areaTxt += district.areaName
        }

        binding.txtArea.text = areaTxt

        provinceName = province.areaName
        provinceCode = province.id

        // A missing city or district is stored as code 0 and an empty name. submit still sends
        // these whenever provinceCode is above 0.
        if (city != null) { // 市可能为空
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

    //region ========== 扫描二维码 ==========
    @Subscribe
    fun onScanResult(event: ScanCodeEvent) {
        // Unregistering first means each registration takes one scan result. The next scan tap
        // registers again.
        EventBus.getDefault()
            .unregister(this@VendingCardCreateActivity)
        // The last non-empty path segment becomes the device number, so both "a/b/ABC/" and
        // "a/b/ABC" give "ABC". A result without "/" is rejected with a toast.
        if (event.result.contains("/")) {
            // 取最后一段作为设备号
            var deviceNo =
                event.result.split("/").dropLastWhile { it.isEmpty() }.takeLast(1)[0]
            binding.etVendingDeviceNo.setText(deviceNo)
        } else {
            showToast(R.string.unrecognized)
        }
    }
    //endregion

    //region ========== 提交并查询详情 ==========
    private fun submit() {
        // The loading indicator stays up from here through the detail request and is dismissed in
        // loadVendingDetail's callbacks.
        if (!checkInput()) {
            return
        }
        showLoading()
        val params = HashMap<String, String>()
        params["cardDeviceNo"] = binding.etVendingDeviceNo.text.toString().trim()
        // The amounts are converted from yuan text with yuan2fen before sending.
        params["cardPrice"] = yuan2fen(binding.etCardSalePrice.text.toString()).toString()
        params["preCash"] = yuan2fen(binding.etPrepayAmount.text.toString()).toString()
        params["type"] = vendingType.toString()
        params["cardDeviceAlias"] = binding.etAlias.text.toString()
        params["address"] = binding.etDetailAddress.text.toString()
        if (deviceNo?.isNotEmpty() == true) {
            params["deviceNo"] = deviceNo!!
        }

        // Area fields are sent only when a region was preset or picked.
        if (provinceCode > 0) {
            params["provinceAreaId"] = provinceCode.toString()
            params["provinceAreaName"] = provinceName.toString()
            params["cityAreaId"] = cityCode.toString()
            params["cityAreaName"] = cityName.toString()
            params["areaId"] = districtCode.toString()
            params["areaName"] = districtName.toString()
        }

        HttpManager.getInstance().post(
            "/operator/card_device/add", params, object : RequestCallback<Int>() {

                override fun onSuccess(total: Int?) {
                    // The event carries the same trimmed card device number that was sent. The
                    // detail request follows only after the add succeeds.
                    EventBus.getDefault().post(VendingDeviceAddEvent(params["cardDeviceNo"]!!))
                    loadVendingDetail()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            }
        )
    }

    /**
     * The query reads the card device number from the input again, trimmed as in submit. On
     * success it opens the detail screen with the returned cardDevice. The activity finishes
     * whether the request succeeds or fails.
     */
    internal fun loadVendingDetail() {
        val queryParams = mutableMapOf(
            "cardDeviceNo" to binding.etVendingDeviceNo.text.toString().trim(),
        )

        HttpManager.getInstance().get(
            "/operator/card_device/get2", queryParams, object : RequestCallback<VendingCardDeviceInfo>() {

                override fun onSuccess(result: VendingCardDeviceInfo) {

                    dismissLoading()
                    val intent =
                        Intent(this@VendingCardCreateActivity, VendingCardDeviceDetailActivity::class.java)
                    intent.putExtra("vendingDevice", result.cardDevice)
                    startActivity(intent)
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                    finish()
                }
            }
        )

    }
    //endregion


    private fun checkInput(): Boolean {
        // Only emptiness is checked here. The amount format is left to yuan2fen and the watchers.
        if (TextUtils.isEmpty(binding.etVendingDeviceNo.text)) {
            showToast(R.string.pls_input_card_device_no)
            return false
        }

        if (TextUtils.isEmpty(binding.etCardSalePrice.text)) {
            showToast(R.string.card_sale_price_tip)
            return false
        }

        if (TextUtils.isEmpty(binding.etPrepayAmount.text)) {
            showToast(R.string.prepay_amount_tip)
            return false
        }

        return true
    }
}
