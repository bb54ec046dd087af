/*
 * Shows one device's details and lets the operator act on it, starting from a DeviceInfo passed in
 * the launching intent. initData stores that object in mDeviceInfo, registers with EventBus and
 * loads the bound face-detection and body-fat-scale entries. initView then draws every section
 * from mDeviceInfo and calls setListener last to wire the controls. Most actions run a permission
 * check and a confirm or input dialog, then an HttpManager request whose callback updates
 * mDeviceInfo and only the views it affects. Results from child screens come back through
 * onActivityResult, the managerLaunch launcher and the @Subscribe methods, and each of them writes
 * into the same mDeviceInfo that the next click reads.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.VendingDeviceAddEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceAliasChangedEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceLocationEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceMaintPublicEvent
import com.brirebex.waterer.operator.biz.event.device.RefreshDeviceEvent
import com.brirebex.waterer.operator.biz.event.group.GroupDeviceChangedEvent
import com.brirebex.waterer.operator.databinding.ActivityDeviceDetailBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.model.device.DeviceInfo
import com.brirebex.waterer.operator.model.device.DeviceTestModeStatus
import com.brirebex.waterer.operator.model.device.PeDevice
import com.brirebex.waterer.operator.model.device.timer.DevicePowerTimer
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.activity.device.maint.DeviceMaintRecordActivity
import com.brirebex.waterer.operator.ui.activity.device.maint.DeviceMaintSettingActivity
import com.brirebex.waterer.operator.ui.activity.device.memo.DeviceMemoListActivity
import com.brirebex.waterer.operator.ui.activity.device.pay.DevicePayActivity
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.ui.activity.vendingCard.VendingCardCreateActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.InputDialog
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.ui.dialog.device.OpenLockDialog
import com.brirebex.waterer.operator.ui.dialog.device.OperatorGetWaterDialog
import com.brirebex.waterer.operator.ui.widget.HorizontalItemView
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * getViewBinding and getTitleResId supply BaseViewBindingActivity with the inflated layout binding
 * and the title string resource for this screen.
 */
class DeviceDetailActivity : BaseViewBindingActivity<ActivityDeviceDetailBinding>() {
    override fun getViewBinding(): ActivityDeviceDetailBinding =
        ActivityDeviceDetailBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.device_detail
    }

    /**
     * Holds all device state for this screen. Every render and request reads it. refreshDevice,
     * loadDeviceDetail and onActivityResult replace it or its device, and the event handlers
     * change its fields. It is lateinit, so any read before initData assigns it throws.
     */
    private lateinit var mDeviceInfo: DeviceInfo

    /**
     * Launcher for the test-mode screen. It is registered at most once because
     * registerForActivityResult may not be called after the activity has started, and setListener
     * runs again on every refresh.
     */
    private lateinit var managerLaunch: ActivityResultLauncher<Intent>

    override fun initData() {
        // Registering lets the @Subscribe methods below receive refresh, maintenance, vending-card
        // and location events while this screen exists.
        EventBus.getDefault().register(this)
        // The caller must put a DeviceInfo under the key device. The cast throws if the extra is
        // missing or of another type.
        mDeviceInfo = intent.getSerializableExtra("device") as DeviceInfo
        // Bound PE devices are not part of DeviceInfo, so they are fetched separately. Their ids
        // become the view keys that bindPeDevice uses to choose between add and update.
        loadPeDeviceList()
    }

    /**
     * Draws every section from mDeviceInfo and ends by attaching listeners. refreshDevice runs it
     * again, so most branches set both the shown and the hidden state instead of relying on layout
     * defaults.
     */
    @SuppressLint("SetTextI18n", "StringFormatMatches")
    override fun initView() {

        // Only type 91 devices get the alternative labels for the volume cards, the record entry
        // and the get-water button.
        if (mDeviceInfo.device.type == 91) {
            fitType91Txt()
        }

        binding.txtDeviceNo.text = mDeviceInfo.device.deviceNo
        // An empty or null alias is shown as the unset text inside the alias format string.
        binding.txtDeviceAlias.text = getString(R.string.device_alias_colon_format, if (TextUtils.isEmpty(mDeviceInfo.device.deviceAlias))
            getString(R.string.unset) else mDeviceInfo.device.deviceAlias)

        // Zone id 0 shows the default group label instead of zoneTitle.
        if (mDeviceInfo.device.zoneId == 0) {
            binding.txtDeviceGroup.text = getString(R.string.default_group)
        }else{
            binding.txtDeviceGroup.text = mDeviceInfo.device.zoneTitle
        }

        // isOnline picks both the text and its colour. The power status below reuses the same two
        // colours, and any non-zero powerStatus counts as powered on.
        if (mDeviceInfo.device.isOnline) {
            binding.txtOnline.setText(R.string.online)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_online))
        } else {
            binding.txtOnline.setText(R.string.offline)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
        }
        if (mDeviceInfo.device.powerStatus == 0) {
            binding.txtPowerStatus.setText(R.string.power_off)
            binding.txtPowerStatus.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
        } else {
            binding.txtPowerStatus.setText(R.string.power_on)
            binding.txtPowerStatus.setTextColor(ContextCompat.getColor(this, R.color.device_online))
        }

        binding.txtInstallLocation.text = getString(R.string.install_location_colon_format, if (TextUtils.isEmpty(mDeviceInfo.device.address))
            getString(R.string.unset) else mDeviceInfo.device.address)

        // The offline count gets a unit suffix. slotCash is formatted by fen2yuan and gets a money
        // unit, the same way resetSlotCash redraws it later.
        binding.txtOfflineDataCount.text = mDeviceInfo.device.offlineDataNum.toString() + getString(R.string.unit_of_offline_data)
        binding.txtHaveCoin.text = fen2yuan(mDeviceInfo.device.slotCash) + getString(R.string.unit_of_money)

        // Volumes are divided by 1000 before display, and cash amounts go through fen2yuan, for
        // both today and yesterday.
        binding.cmvTodayWater.setTxtCount((mDeviceInfo.reportDeviceWater.newVolume / 1000).toString())
        binding.cmvTodayIncome.setTxtCount(fen2yuan(mDeviceInfo.reportDeviceWater.newCash))
        binding.cmvYesterdayWater.setTxtCount((mDeviceInfo.reportDeviceWater.yesterdayVolume / 1000).toString())
        binding.cmvYesterdayIncome.setTxtCount(fen2yuan(mDeviceInfo.reportDeviceWater.yesterdayCash))

        // Any non-zero isError shows the error label. filterExpired must be exactly 1 to show the
        // filter warning.
        binding.txtError.visibility = if (mDeviceInfo.device.isError == 0) View.GONE else View.VISIBLE

        binding.txtFilterExpWarn.visibility = if (mDeviceInfo.filterExpired == 1) View.VISIBLE else View.GONE

        /** 校准价格 */
        if (mDeviceInfo.device.spAdjustPrice == 1 && UserManager.getInstance().hasPermission("device_edit_outlet")) {
            // The calibration row needs both spAdjustPrice equal to 1 and the device_edit_outlet
            // permission. Inside that branch, the calibrated label is shown only when adjustPrice
            // is positive.
            binding.relPriceCalibration.visibility = View.VISIBLE
            if (mDeviceInfo.device.adjustPrice > 0)
                binding.txtCalibrationStatus.visibility = View.VISIBLE
        } else {
            binding.relPriceCalibration.visibility = View.GONE
        }

        /** 主板模块测试模式 */
        if (TextUtils.isEmpty(mDeviceInfo.device.mainboardModel)) {
            // A device without a mainboard model hides the test-mode row and skips rendering its
            // status.
            binding.relTestMode.visibility = View.GONE
        } else {
            binding.relTestMode.visibility = View.VISIBLE
            renderTestModeStatus()
        }

        renderValidDate()

        // On the first render no change listener is attached yet, because setListener runs last,
        // so setting the switch states here sends no request.
        binding.swBtnCashback.isChecked = mDeviceInfo.device.isCashBack == 1

        /** 定时开关机 */
        if (mDeviceInfo.powerTimer != null) {
            // When powerTimer is null this whole block is skipped and the switches keep their
            // layout state. Otherwise a switch is on only when isOn or isOff returns exactly 1,
            // and each time-and-frequency panel is visible only while its switch is on.
            binding.switchBtnPowerOn.isChecked = mDeviceInfo.powerTimer?.isOn() == 1
            binding.linPowerOnSetting.visibility = if (binding.switchBtnPowerOn.isChecked) View.VISIBLE else View.GONE

            binding.txtSelectPowerOnTime.text = mDeviceInfo.powerTimer?.onTime
            // Frequency 0 reads as everyday and 1 as only once. Any other value, or null, leaves
            // the label empty, and showPowerFrequencyPicker then preselects its first option.
            binding.txtPowerOnRepeatFrequency.text = when (mDeviceInfo.powerTimer?.onFrequency) {
                0 ->
                    getString(R.string.everyday)
                1 ->
                    getString(R.string.only_once)
                else -> null
            }

            binding.switchBtnPowerOff.isChecked = mDeviceInfo.powerTimer?.isOff() == 1
            binding.linPowerOffSetting.visibility = if (binding.switchBtnPowerOff.isChecked) View.VISIBLE else View.GONE

            binding.txtSelectPowerOffTime.text = mDeviceInfo.powerTimer?.offTime
            binding.txtPowerOffRepeatFrequency.text = when (mDeviceInfo.powerTimer?.offFrequency) {
                0 ->
                    getString(R.string.everyday)
                1 ->
                    getString(R.string.only_once)
                else -> null
            }
        }

        /** 售卡设备是否绑定*/
        if (TextUtils.isEmpty(mDeviceInfo.device.cardDeviceNo)) {
            // An empty cardDeviceNo shows the add link. Otherwise the bound vending number is
            // shown, and tapping its row opens that device.
            binding.txtVendingDeviceNo.visibility = View.GONE
            binding.txtAddVendingDevice.visibility = View.VISIBLE
        } else {
            binding.txtVendingDeviceNo.visibility = View.VISIBLE
            binding.txtAddVendingDevice.visibility = View.GONE
            binding.txtVendingDeviceNo.text = mDeviceInfo.device.cardDeviceNo
        }

        /**表明是31协议机器开锁按钮展示*/
        binding.btnOpenLock.visibility =
            if (mDeviceInfo.device.is31Protocol) View.VISIBLE else View.GONE

        /**仅93、94类型设备显示返现设置*/
        binding.apply {
            // Only device types 93 and 94 show the cashback row.
            linCashback.visibility = when (mDeviceInfo.device.type) {
                93,
                94,
                -> View.VISIBLE

                else -> View.GONE
            }
        }
        setListener()
    }

    /**
     * Wires every control. The handlers read mDeviceInfo when clicked, so they see whatever the
     * latest refresh or callback stored there. Because initView calls this on each refresh, each
     * setter replaces the earlier listener instead of adding another.
     */
    private fun setListener() {

        //续费
        binding.btnRenew.setOnClickListener {
            // The renewal screen gets the device number, the current valid date and the service
            // fee as extras.
            val intent = Intent(this, DevicePayActivity::class.java)
            intent.putExtra("deviceNo", mDeviceInfo.device.deviceNo)
            intent.putExtra("valid_date", mDeviceInfo.device.validDate)
            intent.putExtra("service_fee", mDeviceInfo.device.serviceFee)
            startActivity(intent)
        }

        //修改位置
        binding.btnModifyAddress.setOnClickListener {
            // The location screen opens with the current coordinates, area codes and names. Its
            // changes come back through the two DeviceLocationEvent subscribers at the end of this
            // class.
            DeviceLocationActivity.startActivity(
                this, DeviceLocationActivity.TYPE_WATER_DEVICE, null, deviceNo = mDeviceInfo.device.deviceNo,
                lng = mDeviceInfo.device.lng,
                lat = mDeviceInfo.device.lat,
                provinceCode = mDeviceInfo.device.provinceAreaId,
                provinceName = mDeviceInfo.device.provinceAreaName,
                cityCode = mDeviceInfo.device.cityAreaId,
                cityName = mDeviceInfo.device.cityAreaName,
                districtCode = mDeviceInfo.device.areaId,
                districtName = mDeviceInfo.device.areaName,
                address = mDeviceInfo.device.address
            )
        }

        //设备名称
        binding.txtSetAlias.setOnClickListener {
            // The dialog is shown before it is configured. Empty input is allowed so the alias can
            // be cleared.
            val dialog = InputDialog(this)
            dialog.show()
            dialog.setCanEmpty(true)
            dialog.setTitle(R.string.device_alias)
            dialog.setInputHint(R.string.input_device_alias_hint)
            dialog.setCurrentValue(mDeviceInfo.device.deviceAlias)
            // On confirm the trimmed input goes to setDeviceAlias, and the dialog closes while the
            // request runs.
            dialog.setOnClickListener {
                val newAlias = dialog.exceptValue
                setDeviceAlias(newAlias.trim())
                dialog.dismiss()
            }
        }

        //所在分组
        binding.txtSetGroup.setOnClickListener {
            // The picker receives the current zone id. The !! assumes the callback never delivers
            // a null group.
            GroupManager.getInstance().showGroupPicker(
                this@DeviceDetailActivity, mDeviceInfo.device.zoneId) { data: Group? ->
                modifyDeviceGroup(data!!)
            }
        }

        //人脸识别，人体秤的绑定
        binding.hvFaceDetection.btnClick = {
            var thirdDeviceId = binding.hvFaceDetection.getValue()
            if (getString(R.string.unset) == thirdDeviceId) {
                // The unset placeholder is turned back into an empty string so the dialog is not
                // prefilled with the placeholder text as if it were an id.
                thirdDeviceId = ""
            }

            val dialog = InputDialog(this)
            dialog.show()
            dialog.setTitle(R.string.face_detection_machine)
            dialog.setCurrentValue(thirdDeviceId)
            dialog.setInputHint(R.string.device_code)
            dialog.setCanEmpty(true)
            dialog.setScanQr(true) {
                try {
                    // Scanned QR text is parsed as a JSON object and its code entry is used.
                    // Non-JSON text, a missing entry or a non-string code all fall into the catch
                    // and yield an empty string.
                    Gson().fromJson(it, Map::class.java)["code"] as String
                } catch (e: Exception) {
                    ""
                }
            }
            dialog.setOnClickListener {
                dialog.dismiss()
                // A key set by loadPeDeviceList or by an earlier add means a binding exists, so
                // bindPeDevice updates it. A null key makes it add a new binding with type 1.
                val id = binding.hvFaceDetection.key?.toString()?.toInt()
                val inputValue = dialog.exceptValue
                bindPeDevice(
                    id,
                    inputValue,
                    type = 1,
                    hvView = binding.hvFaceDetection
                )
            }
        }

        // Same flow as the face-detection binding, but without QR scanning, with a MAC hint and
        // with type 2.
        binding.hvBodyFatScale.btnClick = {
            var thirdDeviceId = binding.hvBodyFatScale.getValue()
            if (this.getString(R.string.unset) == thirdDeviceId) {
                thirdDeviceId = ""
            }
            val dialog = InputDialog(this)
            dialog.show()
            dialog.setTitle(R.string.body_fat_scale)
            dialog.setCurrentValue(thirdDeviceId)
            dialog.setCanEmpty(true)
            dialog.setInputHint(R.string.device_mac)
            dialog.setOnClickListener {
                dialog.dismiss()
                val id = binding.hvBodyFatScale.key?.toString()?.toInt()
                val thirdDeviceId = dialog.exceptValue
                bindPeDevice(
                    id,
                    thirdDeviceId,
                    type = 2,
                    hvView = binding.hvBodyFatScale
                )
            }
        }

        //设备状态
        binding.iconTxtDeviceStatus.setOnClickListener {
            // Type 91 devices open a separate status screen. Both status screens receive the whole
            // DeviceInfo, not just the Device.
            val intent = if (mDeviceInfo.device.type == 91) {
                Intent(this, DeviceStatus91Activity::class.java)
            } else {
                Intent(this, DeviceStatusActivity::class.java)
            }
            intent.putExtra("device_info", mDeviceInfo)
            startActivity(intent)
        }

        //二维码
        binding.iconTxtQr.setOnClickListener {
            val intent = Intent(this, DeviceQrCodeActivity::class.java)
            // The QR screen receives only the Device.
            intent.putExtra("device", mDeviceInfo.device)
            startActivity(intent)
        }

        //参数设置
        binding.iconTxtParamsSetting.setOnClickListener {
            val intent = Intent(this, DeviceParamSettingActivity::class.java)
            intent.putExtra("device", mDeviceInfo.device)
            intent.putExtra("device_status", mDeviceInfo.deviceStatus)
            // Started with a request code so that onActivityResult can take back the edited Device
            // and the sell-lock status.
            startActivityForResult(intent, DeviceParamSettingActivity.ACTIVITY_CODE)
        }

        //校准价格
        binding.icnTxtWaterPriceCalibration.setOnClickListener {
            val intent = Intent(this, DevicePriceCalibrationActivity::class.java)
            intent.putExtra("device", mDeviceInfo.device)
            // The returned Device is handled in onActivityResult, which also shows the calibrated
            // label.
            startActivityForResult(intent, DevicePriceCalibrationActivity.ACTIVITY_CODE)
        }

        /**
         * 主板模块测试模式
         */
        if (!::managerLaunch.isInitialized) managerLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // The test-mode screen returns the overall status as an int and the per-item
                // status as a Serializable. Both are written into mDeviceInfo before the row is
                // redrawn. If the testItemStatus extra is missing, the cast throws.
                mDeviceInfo.deviceStatus.setTestModeStatus(result.data?.getIntExtra("testModeStatus", 0) ?: 0)
                mDeviceInfo.setTestModeStatus(result.data?.getSerializableExtra("testItemStatus") as DeviceTestModeStatus)
                renderTestModeStatus()
            }
        }

        binding.relTestMode.setOnClickListener {
            // Test mode opens only for online devices. Offline devices get a toast instead.
            if (mDeviceInfo.device.isOnline) {
                val intent1 = Intent(this, DeviceTestModeActivity::class.java)
                intent1.putExtra("device", mDeviceInfo)
                managerLaunch.launch(intent1)
            } else {
                showToast(R.string.device_is_offline)
            }
        }

        //生成扫码模版
        binding.icnTxtScanTemplate.setOnClickListener {
            val intent = Intent(this, DeviceScanTemplateActivity::class.java)
            intent.putExtra("device", mDeviceInfo.device)
            startActivityForResult(intent, DeviceScanTemplateActivity.ACTIVITY_CODE)
        }

        //返现开关
        binding.swBtnCashback.setOnCheckedChangeListener { buttonView, isChecked ->
            toggleCashbackEnable()
        }

        //用水记录
        binding.iconTxtWaterRecord.setOnClickListener {
            // Both record screens are filtered to this device number, and their other filters are
            // passed as 0 and nulls.
            WaterRecordActivity.startActivity(this, 0, mDeviceInfo.device.deviceNo, null, null, null, null)
        }

        //收益记录
        binding.iconTxtIncomeRecord.setOnClickListener {
            TradeRecordActivity.startActivity(this, 0, mDeviceInfo.device.deviceNo, null, null, null)
        }

        //备忘录
        binding.icnTxtMemo.setOnClickListener {
            val intent = Intent(this, DeviceMemoListActivity::class.java)
            intent.putExtra("deviceNo", mDeviceInfo.device.deviceNo)
            startActivity(intent)
        }

        //上传离线数据
        binding.txtUploadOfflineData.setOnClickListener {
            showUploadOfflineDataDialog()
        }

        //投币金额清零
        binding.txtZeroClear.setOnClickListener {
            showRestSlotCashDialog()
        }

        //清零记录
        binding.icnTxtClearIconRecord.setOnClickListener {
            // The clear-record, power-record and maintenance screens take the number under the key
            // device_no, not the deviceNo key used by the other screens.
            val intent = Intent(this, CoinClearRecordActivity::class.java)
            intent.putExtra("device_no", mDeviceInfo.device.deviceNo)
            startActivity(intent)
        }

        //定时开关机
        binding.switchBtnPowerOn.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.linPowerOnSetting.visibility = if (isChecked) View.VISIBLE else View.GONE

            // With no stored on time, the switch only shows the panel so a time can be picked
            // first. With one, the new state is sent with the stored frequency and a null time,
            // which leaves setPowerTimer's failure path able to restore the switch.
            val deviceTimer = mDeviceInfo.powerTimer
            if (!TextUtils.isEmpty(deviceTimer?.onTime)) {
                setPowerTimer(isChecked, null, deviceTimer?.onFrequency, true)
            }
        }
        binding.switchBtnPowerOff.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.linPowerOffSetting.visibility = if (isChecked) View.VISIBLE else View.GONE

            val deviceTimer = mDeviceInfo.powerTimer
            if (!TextUtils.isEmpty(deviceTimer?.offTime)) {
                setPowerTimer(isChecked, null, deviceTimer?.offFrequency, false)
            }
        }
        // Each time label and each frequency label opens its picker for the power-on or power-off
        // side.
        binding.txtSelectPowerOnTime.setOnClickListener { showTimerPowerDialog(true) }
        binding.txtPowerOnRepeatFrequency.setOnClickListener { showPowerFrequencyPicker(true) }
        binding.txtSelectPowerOffTime.setOnClickListener { showTimerPowerDialog(false) }
        binding.txtPowerOffRepeatFrequency.setOnClickListener { showPowerFrequencyPicker(false) }

        //开关机记录
        binding.icnTxtPowerRecord.setOnClickListener {
            val intent = Intent(this, DevicePowerRecordActivity::class.java)
            intent.putExtra("device_no", mDeviceInfo.device.deviceNo)
            startActivity(intent)
        }

        binding.icnTxtDeviceMaint.setOnClickListener {
            val intent = Intent(this, DeviceMaintSettingActivity::class.java)
            intent.putExtra("device_no", mDeviceInfo.device.deviceNo)
            startActivity(intent)
        }

        binding.icnTxtDeviceMaintRecord.setOnClickListener {
            val intent = Intent(this, DeviceMaintRecordActivity::class.java)
            intent.putExtra("device_no", mDeviceInfo.device.deviceNo)
            // isShowMaintain is kept current by changeMaintRecordPublicState.
            intent.putExtra("isShowMaintain", mDeviceInfo.device.isShowMaintain)
            startActivity(intent)
        }

        //查看售卡设备
        binding.relVendingDevice.setOnClickListener {
            // Nothing happens without a bound vending device, and a missing card_device permission
            // only shows a toast.
            if (TextUtils.isEmpty(mDeviceInfo.device.cardDeviceNo)) return@setOnClickListener
            if (!UserManager.getInstance().hasPermission("card_device")) {
                showToast(R.string.function_permission_hint)
                return@setOnClickListener
            }

            //从售卡界面进入过来的话 点击不再跳转
            if (intent.getBooleanExtra("isFromVending", false)) {
                // If this screen was opened from the vending screen, finishing returns there
                // instead of stacking another copy.
                finish()
                return@setOnClickListener
            }

            showLoading()
            val params: MutableMap<String, Any> = mutableMapOf(
                "cardDeviceNo" to mDeviceInfo.device.cardDeviceNo,
            )
            // The lookup goes through HttpManager's get operator, and
            // DeviceDetailVendingCardCallback receives the result together with this activity.
            HttpManager.getInstance()["/operator/card_device/get2",
                    params,
                    DeviceDetailVendingCardCallback(this)
            ]
        }

        //添加售卡设备
        binding.txtAddVendingDevice.setOnClickListener {
            // The create screen receives type 0 with this device's number and area data. The new
            // binding comes back through onAddDeviceEvent.
            val intent = Intent(this, VendingCardCreateActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("deviceNo", mDeviceInfo.device.deviceNo)
            intent.putExtra("provinceCode", mDeviceInfo.device.provinceAreaId)
            intent.putExtra("provinceName", mDeviceInfo.device.provinceAreaName)
            intent.putExtra("cityCode", mDeviceInfo.device.cityAreaId)
            intent.putExtra("cityName", mDeviceInfo.device.cityAreaName)
            intent.putExtra("districtCode", mDeviceInfo.device.areaId)
            intent.putExtra("districtName", mDeviceInfo.device.areaName)
            intent.putExtra("detailAddress", mDeviceInfo.device.address)
            startActivity(intent)
        }

        //一键启动
        binding.btnPowerOn.setOnClickListener { showPowerConfirm(mDeviceInfo.device.deviceNo, true) }
        // Both buttons go through a confirmation, then call power with 1 for on or 0 for off.
        binding.btnPowerOff.setOnClickListener { showPowerConfirm(mDeviceInfo.device.deviceNo, false) }

        //代客取水
        binding.btnGetWater.setOnClickListener { showDeviceWaterDialog() }

        //开锁
        binding.btnOpenLock.setOnClickListener { showOpenLockDialog() }

        /**
         * 开启舱门
         */
        binding.btnOpenPeDoor.setOnClickListener {
            val dialog = ConfirmDialog(this)
            dialog.show()
            dialog.setTitle("确认打开舱门")
            dialog.setOnClickListener {
                dialog.dismiss()
                openPeDoor()
            }
        }

    }

    /**
     * Relabels the today and yesterday volume cards, the record entry and the get-water button.
     * Only initView calls it, and only for type 91.
     */
    private fun fitType91Txt() {
        binding.cmvTodayWater.setTxtName(R.string.device_today_liquid)
        binding.cmvYesterdayWater.setTxtName(R.string.device_yesterday_liquid)
        binding.iconTxtWaterRecord.setText(R.string.record_liquid)
        binding.btnGetWater.setText(R.string.get_liquid)

    }

    /**
     * Sets the colour and text of the expiry line from surplusDays. For example, 12 days is below
     * 30, so the text turns orange and shows validDate as yyyy-MM-dd followed by the
     * remaining-days plural for 12. 45 days uses gray instead. 0 or fewer shows the expired text
     * and no date.
     */
    @SuppressLint("SetTextI18n")
    private fun renderValidDate() {
        if (mDeviceInfo.device.surplusDays > 0) {
            if (mDeviceInfo.device.surplusDays < 30) {
                binding.txtExpireDate.setTextColor(ContextCompat.getColor(this, R.color.orange))
            } else {
                binding.txtExpireDate.setTextColor(ContextCompat.getColor(this, R.color.gray_9))
            }
            // The plural form is chosen with the same int count that fills the string.
            val surplus = mDeviceInfo.device.surplusDays.toInt()
            val surplusStr = resources.getQuantityString(R.plurals.remaining_days, surplus, surplus)
            binding.txtExpireDate.text = UIUtil.millisToDataStr(mDeviceInfo.device.validDate, "yyyy-MM-dd") + surplusStr
        } else {
            binding.txtExpireDate.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
            binding.txtExpireDate.setText(R.string.expired)
        }
    }

    /**
     * Test mode counts as on only when deviceStatus exists and testModeStatus is exactly 1. A null
     * deviceStatus falls to the off state.
     */
    private fun renderTestModeStatus() {
        if (mDeviceInfo.deviceStatus != null && mDeviceInfo.deviceStatus.testModeStatus == 1) {
            binding.txtTestModeStatus.setText(R.string.invite_rebate_opened)
            binding.txtTestModeStatus.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
        } else {
            binding.txtTestModeStatus.setText(R.string.invite_rebate_closed)
            binding.txtTestModeStatus.setTextColor(ContextCompat.getColor(this, R.color.gray_6))
        }
    }

    /***
     * 加载已绑定的PE设备信息
     */
    private fun loadPeDeviceList(){
        val params: MutableMap<String,Any> = mutableMapOf(
            "deviceNo" to mDeviceInfo.device.deviceNo
        )
        // One entry arrives per bound device. Types other than the two handled ones are ignored,
        // and when two entries share a type the last one wins.
        HttpManager.getInstance()["/operator/pe_device/list",
                params,
                object : RequestCallback<List<PeDevice>>(){
                    override fun onSuccess(result: List<PeDevice>?) {
                        result?.forEach {
                            if (it.type == PeDevice.TYPE_FACE_DETECTION){//人脸识别
                                // The id is stored as the view's key so bindPeDevice can later
                                // choose update over add.
                                binding.hvFaceDetection.key = it.id
                                binding.hvFaceDetection.setValue(it.thirdDeviceId)
                            }else if(it.type == PeDevice.TYPE_BODY_FAT_SCALE){//人体秤
                                binding.hvBodyFatScale.key = it.id
                                binding.hvBodyFatScale.setValue(it.thirdDeviceId)
                            }
                        }
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        handleHttpFail(httpCode, result)

                    }

                }]

    }

    /**
     * Runs after the switch has already flipped, so its current state is the requested one.
     * Without permission, or when the request fails, the switch is flipped back with
     * setCheckedNoEvent so that no second request follows.
     */
    private fun toggleCashbackEnable() {
        if (!UserManager.getInstance().hasPermission("device_cash_back")) {
            showToast(R.string.function_permission_hint)
            binding.swBtnCashback.setCheckedNoEvent(!binding.swBtnCashback.isChecked)
            return
        }
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        // The new state is sent as the string 1 or 0.
        params["isCashBack"] = if (binding.swBtnCashback.isChecked) "1" else "0"
        HttpManager.getInstance().post("/operator/device/update_is_cash_back", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()

            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                handleHttpFail(httpCode, result)
                binding.swBtnCashback.setCheckedNoEvent(!binding.swBtnCashback.isChecked)
            }

        })
    }

    private fun showUploadOfflineDataDialog() {
        // The permission check runs before the confirm dialog is shown, and a denial ends here.
        if (!UserPermissionRuntime.check(arrayOf("device_get_offlineData"), true)) {
            return
        }

        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.upload_offline_data_instruction)
        dialog.setOnClickListener {
            dialog.dismiss()
            uploadOfflineData()
        }
    }

    /**
     * Only asks the server for the offline data. No local count changes, and the toast reports
     * that the command was sent.
     */
    private fun uploadOfflineData() {
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        HttpManager.getInstance().post("/operator/device/upload_offline_data", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.upload_cmd_has_sent_and_data_uploading)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

    @SuppressLint("SetTextI18n")
    private fun showRestSlotCashDialog() {
        if (!UserPermissionRuntime.check(arrayOf("device_reset_slotCash"), true)) {
            return
        }

        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_reset_slot_cash)
        dialog.setOnClickListener {
            dialog.dismiss()
            resetSlotCash()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun resetSlotCash() {
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        HttpManager.getInstance().post("/operator/device/reset_slot_cash", params, object : RequestCallback<Any>() {
            override fun onSuccess(result: Any?) {
                dismissLoading()
                // After a successful reset the local slotCash is set to 0, and the coin label is
                // redrawn with the same fen2yuan formatting as initView.
                mDeviceInfo.device.setSlotCash(0)
                binding.txtHaveCoin.text = fen2yuan(mDeviceInfo.device.slotCash) + getString(R.string.unit_of_money)
                showToast(R.string.operate_success);
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

    /**
     * Wraps power in a confirm dialog whose title depends on the direction. The device_power check
     * runs only after the user confirms.
     */
    private fun showPowerConfirm(deviceNo: String, powerOn: Boolean) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setOnClickListener {
            dialog.dismiss()
            power(deviceNo, if (powerOn) 1 else 0)
        }
        dialog.setTitle(if (powerOn) R.string.confirm_power_on else R.string.confirm_power_off)
    }

    /**
     * 一键启动
     *
     * @param powerOn 1 开机，0 关机
     */
    private fun power(deviceNo: String, powerOn: Int) {
        if (!UserPermissionRuntime.check(arrayOf("device_power"), true)) {
            return
        }

        val params = HashMap<String, String>()
        params["deviceNo"] = deviceNo
        // powerOn is sent as its decimal string, 1 or 0.
        params["powerOn"] = powerOn.toString()
        if (params.isEmpty()) return
        showLoading()
        HttpManager.getInstance().post("/operator/device/power", params, object : RequestCallback<Boolean?>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                // The toast only confirms that the command was sent. powerStatus and its label are
                // not changed here.
                showToast(
                    if (powerOn == 1) R.string.power_on_cmd_send_success
                    else R.string.power_off_cmd_send_success)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

    private fun showDeviceWaterDialog() {
        if(!UserPermissionRuntime.check(arrayOf("device_water"),true)){
            return
        }
        // Requires device_water, and the dialog receives the Device itself.
        OperatorGetWaterDialog(
            this,
            mDeviceInfo.device
        ).show()
    }

    private fun showOpenLockDialog() {
        if (!UserPermissionRuntime.check(arrayOf("device_unlock"), true)) {
            return
        }
        // Requires device_unlock. The button is visible only for devices with is31Protocol.
        OpenLockDialog(this, mDeviceInfo.device).show()
    }

    private fun setDeviceAlias(alias: String) {
        val params = HashMap<String, String>()
        params["deviceAlias"] = alias
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        showLoading()
        // The update request carries only the alias, which may be empty, and the device number.
        HttpManager.getInstance().post("/operator/device/update", params, object : RequestCallback<Boolean?>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                // Only on success are the local alias and label updated, and
                // DeviceAliasChangedEvent tells other screens. On failure the old alias stays.
                mDeviceInfo.device.setDeviceAlias(alias)
                binding.txtDeviceAlias.text = getString(R.string.device_alias_colon_format, if (TextUtils.isEmpty(mDeviceInfo.device.deviceAlias))
                    getString(R.string.unset) else alias)
                EventBus.getDefault().post(DeviceAliasChangedEvent(mDeviceInfo.device.deviceNo, alias))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }

        })
    }

    /**
     * Moves this one device into the chosen zone, sent under the plural key deviceNos.
     */
    private fun modifyDeviceGroup(data: Group) {
        showLoading()

        val params = HashMap<String, String>()
        params["deviceNos"] = mDeviceInfo.device.deviceNo
        params["zoneId"] = data.id.toString()
        HttpManager.getInstance().post("/operator/zone/transfer_device", params, object : RequestCallback<Any>() {
            override fun onSuccess(t: Any) {
                dismissLoading()
                showToast(R.string.operate_success)
                // Other screens are told through GroupDeviceChangedEvent. The label, zone id and
                // title are updated so the next picker opens on the new zone.
                EventBus.getDefault().post(GroupDeviceChangedEvent())
                binding.txtDeviceGroup.text = data.title
                mDeviceInfo.device.setZoneId(data.id)
                mDeviceInfo.device.setZoneTitle(data.title)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }

        })
    }

    /**
     * Preselects the picker from the current label. A value such as 08:30 splits into 8 and 30. A
     * label that does not have exactly two colon parts is ignored, while non-numeric parts make
     * toInt throw.
     */
    private fun showTimerPowerDialog(isOn: Boolean) {
        val strTime = if (isOn) {
            binding.txtSelectPowerOnTime.text.toString()
        } else {
            binding.txtSelectPowerOffTime.text.toString()
        }

        val dialog = TimePickerDialog(this)
        dialog.showTimePickerDialog()
        if (!TextUtils.isEmpty(strTime)) {
            val array = strTime.split(":".toRegex()).toTypedArray()
            if (array.size == 2) {
                dialog.setHourAndMin(array[0].toInt(), array[1].toInt())
            }
        }
        // DeviceDetailTimerPowerListener receives the dialog, the side and this activity to handle
        // the chosen time.
        dialog.setTimePickerDialogInterface(DeviceDetailTimerPowerListener(dialog, isOn, this))
    }

    /**
     * The options are ordered with only once at index 0 and everyday at index 1, the reverse of
     * the frequency codes, so 1 - options1 maps back: index 0 sends 1 and index 1 sends 0.
     */
    private fun showPowerFrequencyPicker(isOn: Boolean) {
        val optionsItems = mutableListOf(getString(R.string.only_once), getString(R.string.everyday))
        var checkedItem = 0
        // The option whose text equals that side's current label is preselected. With no match,
        // index 0 is used.
        for (i in optionsItems.indices) {
            if (if (isOn) binding.txtPowerOnRepeatFrequency.text.toString() == optionsItems[i] else binding.txtPowerOffRepeatFrequency.text.toString() == optionsItems[i]) {
                checkedItem = i
            }
        }

        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            if (isOn) {
                // The label changes at once, before any request is sent.
                binding.txtPowerOnRepeatFrequency.text = optionsItems[options1]
            } else {
                binding.txtPowerOffRepeatFrequency.text = optionsItems[options1]
            }

            val time = if (isOn) mDeviceInfo.powerTimer?.onTime else mDeviceInfo.powerTimer?.offTime
            // The frequency is sent only when that side has a time. isOpen is passed as true, so
            // choosing a frequency also turns that side's timer on.
            if (!TextUtils.isEmpty(time)) {
                setPowerTimer(true, null, 1 - options1, isOn)
            }
        }
                .setTitleText(getString(R.string.repeat_frequency))
                .build<Any>()
        pvOptions.setNPicker(optionsItems, null, null)
        pvOptions.setSelectOptions(checkedItem)
        pvOptions.show()
    }

    /**
     * Sends a timing change for one side, on or off, with only the fields given: time and
     * frequency are left out when empty or null. It is not private, so code outside this class can
     * call it.
     */
    fun setPowerTimer(isOpen: Boolean, time: String?, frequency: Int?, isPowerOn: Boolean) {
        val params = HashMap<String, String>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        if (isPowerOn) {
            params["isOn"] = if (isOpen) "1" else "0"
            if (!TextUtils.isEmpty(time)) params["onTime"] = time!!
            if (frequency != null) params["onFrequency"] = frequency.toString()
        } else {
            params["isOff"] = if (isOpen) "1" else "0"
            if (!TextUtils.isEmpty(time)) params["offTime"] = time!!
            if (frequency != null) params["offFrequency"] = frequency.toString()
        }
        HttpManager.getInstance().post("/operator/device/timing_config", params, object : RequestCallback<Int?>() {
            override fun onSuccess(result: Int?) {
                showToastSuccess()
                // A device without a timer gets a new DevicePowerTimer. Only the fields that were
                // sent are copied into it, matching the request.
                if (mDeviceInfo.powerTimer == null) {
                    mDeviceInfo.powerTimer = DevicePowerTimer(mDeviceInfo.device.deviceNo)
                }
                if (isPowerOn) {
                    mDeviceInfo.powerTimer!!.setOn(if (isOpen) 1 else 0)
                    if (!TextUtils.isEmpty(time)) mDeviceInfo.powerTimer!!.setOnTime(time)
                    if (frequency != null) mDeviceInfo.powerTimer!!.setOnFrequency(frequency)
                } else {
                    mDeviceInfo.powerTimer!!.setOff(if (isOpen) 1 else 0)
                    if (!TextUtils.isEmpty(time)) mDeviceInfo.powerTimer!!.setOffTime(time)
                    if (frequency != null) mDeviceInfo.powerTimer!!.setOffFrequency(frequency)
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                showToast(result?.errorMsg)
                // On failure the switch is reverted only for calls without a time, which covers
                // the switch toggles and the frequency changes. The xor checks whether the
                // requested state differs from the stored one. For example, turning on while isOn
                // is 0 sets the switch back to off and hides its panel without firing the
                // listener.
                if (TextUtils.isEmpty(time)) {
                    if (isPowerOn) {
                        if (isOpen xor (mDeviceInfo.powerTimer?.isOn() == 1)) {
                            binding.switchBtnPowerOn.setCheckedNoEvent(!isOpen)
                            binding.linPowerOnSetting.visibility = if (isOpen) View.GONE else View.VISIBLE
                        }
                    } else {
                        if (isOpen xor (mDeviceInfo.powerTimer?.isOff() == 1)) {
                            binding.switchBtnPowerOff.setCheckedNoEvent(!isOpen)
                            binding.linPowerOffSetting.visibility = if (isOpen) View.GONE else View.VISIBLE
                        }
                    }
                }
            }

        })
    }

    /**
     * Replaces the whole DeviceInfo and redraws the screen. With the default thread mode it runs
     * on the posting thread, and through initView it runs setListener again.
     */
    @Subscribe
    fun refreshDevice(event: RefreshDeviceEvent) {
        mDeviceInfo = event.deviceInfo
        initView()
    }

    /**
     * Keeps isShowMaintain current for the maintenance-record screen opened from here.
     */
    @Subscribe
    fun changeMaintRecordPublicState(event: DeviceMaintPublicEvent) {
        mDeviceInfo.device.setIsShowMaintain(if (event.isPublic) 1 else 0)
    }

    /**
     * Shows the new vending number at once, then reloads the device in the background.
     */
    @Subscribe
    fun onAddDeviceEvent(event: VendingDeviceAddEvent) {
        binding.txtVendingDeviceNo.visibility = View.VISIBLE
        binding.txtAddVendingDevice.visibility = View.GONE
        mDeviceInfo.device.setCardDeviceNo(event.vendingNo)
        binding.txtVendingDeviceNo.text = event.vendingNo

        //获取最新的设备信息
        loadDeviceDetail()
    }

    /**
     * Fetches the device again and replaces mDeviceInfo on success. The views are not redrawn
     * here, so the new data is used by later renders and clicks. Failures are ignored.
     */
    private fun loadDeviceDetail() {
        val params = HashMap<String, String>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo

        HttpManager.getInstance()["/operator/device/get", params, object : RequestCallback<DeviceInfo>() {

            override fun onSuccess(device: DeviceInfo) {
                mDeviceInfo = device
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {

            }

        }]
    }

    /**
     * 绑定人脸识别或人体秤
     */
    private fun bindPeDevice(
        id: Int?,
        thirdDeviceId: String,
        type: Int,
        hvView: HorizontalItemView
    ) {
        // Adds a binding when id is null, sending type and deviceNo. Otherwise it updates the
        // binding by id. Both cases send thirdDeviceId, which may be empty.
        showLoading()
        val params = LinkedHashMap<String, String>()
        params["thirdDeviceId"] = thirdDeviceId
        if (id == null) {
            params["type"] = type.toString()
            params["deviceNo"] = mDeviceInfo.device.deviceNo
        } else {
            params["id"] = "$id"
        }
        val url = if (id == null) {
            "/operator/pe_device/add"
        } else {
            "/operator/pe_device/update"
        }
        HttpManager.getInstance().post(
            url,
            params,
            object : RequestCallback<Int>() {
                override fun onSuccess(result: Int?) {
                    dismissLoading()
                    showToastSuccess()
                    // An empty id shows the unset text, which the click handlers turn back into an
                    // empty string.
                    if (TextUtils.isEmpty(thirdDeviceId)) {
                        hvView.setValue(R.string.unset)
                    } else {
                        hvView.setValue(thirdDeviceId)
                    }
                    if (id == null) {
                        // After an add, the returned id becomes the key, so the next edit on this
                        // row is an update.
                        hvView.key = result
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)

                }

            }
        )
    }

    /**
     * 开启PE舱门
     */
    private fun openPeDoor(){
        showLoading()
        val params = LinkedHashMap<String, String>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        // Asks the server to open the PE door for this device, after the confirm dialog in
        // setListener.
        HttpManager.getInstance().post(
            "/operator/device/open_pe_door",
            params, object : RequestCallback<Any>(){
                override fun onSuccess(result: Any?) {
                    dismissLoading()
                    showToastSuccess()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }

            }
        )
    }

    /**
     * Handles the screens started with request codes. Any result other than RESULT_OK is ignored.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            DeviceParamSettingActivity.ACTIVITY_CODE -> {
                val device = data?.getSerializableExtra("device") as Device
                // If the returned make-water system type differs from the current one, the device
                // is reloaded. The reload is asynchronous, so the assignment below happens first,
                // and the reloaded DeviceInfo later replaces the whole mDeviceInfo.
                val newSystem = device.makeWaterSystemType
                val oldSystem = mDeviceInfo.device.makeWaterSystemType
                //判断子系统是否发生变化
                if (newSystem != oldSystem) {
                    loadDeviceDetail()
                }
                mDeviceInfo.device = device

                //售卖锁定状态
                data?.run {
                    // Sell-lock status is updated only when the extra is present.
                    if (hasExtra("sellLockStatus")) {
                        mDeviceInfo.deviceStatus.setSellLockStatus(getIntExtra("sellLockStatus", 0))
                    }
                }
            }
            DevicePriceCalibrationActivity.ACTIVITY_CODE -> {
                // The returned Device replaces the current one, and the calibrated label is shown.
                mDeviceInfo.device = data?.getSerializableExtra("device") as Device
                binding.txtCalibrationStatus.visibility = View.VISIBLE
            }
            DeviceScanTemplateActivity.ACTIVITY_CODE -> {
                // The scan-template screen also returns its Device, which replaces the current one
                // without a redraw.
                mDeviceInfo.device = data?.getSerializableExtra("device") as Device
            }
            else -> Unit
        }

    }

    /**
     * 更新设备地址信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateAddress) {
        // Only events for this device number are applied.
        if (mDeviceInfo.device?.deviceNo != event.deviceNo) return

        // The area fields are copied, and only the install-location label is redrawn.
        mDeviceInfo.device.run {
            provinceAreaId = event.provinceCode
            provinceAreaName = event.provinceName
            cityAreaId = event.cityCode
            cityAreaName = event.cityName
            areaId = event.districtCode
            areaName = event.districtName
            address = event.address
        }

        binding.txtInstallLocation.text = getString(R.string.install_location_colon_format,
            if (TextUtils.isEmpty(mDeviceInfo.device.address)) getString(R.string.unset)
            else mDeviceInfo.device.address)


    }

    /**
     * 位置更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateLngLat) {
        // An overload with the same name; EventBus picks it by the UpdateLngLat parameter type.
        // Coordinates are stored for the next location edit, with no redraw.
        if (mDeviceInfo.device?.deviceNo != event.deviceNo) return

        mDeviceInfo.device.run {
            lat = event.lat
            lng = event.lng
        }

    }

    override fun onBackPressed() {
        // Back simply finishes the activity.
        finish()
    }

}
