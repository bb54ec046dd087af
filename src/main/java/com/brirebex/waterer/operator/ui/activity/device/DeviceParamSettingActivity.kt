/*
 * Lets an operator view and change one device's parameters: per-outlet prices and meter settings,
 * per-outlet keys, general parameters, working modes, the sale lock, and wash and refrigeration
 * settings. initData reads the Device and an optional DeviceStatus from the intent, and initView
 * fills the DeviceParamView rows from mDevice and wires the buttons. Each submit path follows the
 * same steps: validate the rows, build a map of the changed fields, post it to an operator
 * endpoint, then on success copy the row values back into mDevice and call setActivityResult.
 * mDevice is the state they all share, so initData must run before any init or submit method reads
 * it.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.databinding.ActivityDeviceDetailSettingBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.model.device.DeviceStatus
import com.brirebex.waterer.operator.ui.adapter.dev.KeyBoardAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.ui.dialog.device.KeySettingDialog
import com.brirebex.waterer.operator.ui.dialog.device.PauseModeDialog
import com.brirebex.waterer.operator.ui.dialog.device.ProductWaterModeDialog
import com.brirebex.waterer.operator.ui.widget.DeviceParamView
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.brirebex.waterer.operator.util.NumberUtil
import com.brirebex.waterer.operator.util.TimeUtils
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The screen hands back RESULT_OK with the updated device after every successful update, not only
 * at exit, so the caller gets the latest state however the user leaves.
 */
class DeviceParamSettingActivity : BaseViewBindingActivity<ActivityDeviceDetailSettingBinding>() {

    companion object {
        const val ACTIVITY_CODE = 2003

        /**
         * 出水口参数的修改按钮：参数项依次为卡机价格、扫码价格、流量、投币价格、投币机配置参数、出水流速、预付金额
         */
        fun onOutletParamClick(activity: DeviceParamSettingActivity, dpvCardPrice: DeviceParamView, dpvScanPrice: DeviceParamView,
                               dpvSensor: DeviceParamView, dpvCoinPrice: DeviceParamView, dpvCoinDeviceParam: DeviceParamView,
                               dpvEffluentSpeed: DeviceParamView, dpvPrepayMoney: DeviceParamView, outlet: Device.DeviceOutlet, view: View) {
            // Being a companion member, the helper reaches the activity's private members
            // (checkInputValid, mDevice, updateOutlet) through with(activity).
            with(activity) {
                // Validation stops at the first invalid row and shows its message, so nothing is
                // posted until all seven rows pass.
                if (checkInputValid(dpvCardPrice, dpvScanPrice, dpvSensor, dpvCoinPrice,
                                dpvCoinDeviceParam, dpvEffluentSpeed, dpvPrepayMoney)) {

                    val priceScan: String
                    val priceCard: String
                    val priceSlot: String
                    // Time-charged devices send the prices exactly as typed, while other devices
                    // convert the typed yuan amounts to fen first, matching the fen2yuan display
                    // set in initOutlet.
                    if (mDevice.isChargeByTime) {
                        priceScan = dpvScanPrice.value
                        priceCard = dpvCardPrice.value
                        priceSlot = dpvCoinPrice.value
                    } else {
                        priceScan = NumberUtil.yuan2fen(dpvScanPrice.value).toString()
                        priceCard = NumberUtil.yuan2fen(dpvCardPrice.value).toString()
                        priceSlot = NumberUtil.yuan2fen(dpvCoinPrice.value).toString()
                    }

                    // The coin device parameter and the prepaid amount go through yuan2fen
                    // whatever the charging mode; sensor and effluent speed are passed on as the
                    // raw text.
                    updateOutlet(outlet.no, priceScan, priceCard, priceSlot,
                            dpvSensor.value, NumberUtil.yuan2fen(dpvCoinDeviceParam.value), dpvEffluentSpeed.value, NumberUtil.yuan2fen(dpvPrepayMoney.value))
                }
            }
        }
    }

    /**
     * Set once in initData, then changed in place by every successful update; setActivityResult
     * sends this same object back.
     */
    private lateinit var mDevice: Device
    /**
     * Only read to set the first state of the sale lock switch; when it is null the switch starts
     * unchecked.
     */
    private var mDeviceStatus: DeviceStatus? = null

    /**
     * Holds one adapter per outlet, added in outList order and only when the device has key
     * support. Lookups use outletNo - 1 as the index, which matches an outlet only when outlets
     * are numbered from 1 in list order.
     */
    private val keyBoardAdapterList = mutableListOf<KeyBoardAdapter>()

    override fun getViewBinding(): ActivityDeviceDetailSettingBinding {
        return ActivityDeviceDetailSettingBinding.inflate(layoutInflater)
    }

    /**
     * Returns no title resource; the header text, including the device number, is set by
     * initHeader in initView.
     */
    override fun getTitleResId(): Int {
        return 0
    }

    override fun initData() {
        // A hard cast: the screen cannot start unless the caller put a Device under "device".
        mDevice = intent.getSerializableExtra("device") as Device
        // A safe cast, so a missing or wrong-typed status becomes null rather than failing.
        mDeviceStatus = intent.getSerializableExtra("device_status") as? DeviceStatus
    }

    override fun initView() {

        initHeader(getString(R.string.param_setting, mDevice.deviceNo))
        val immersionBar: ImmersionBar = ImmersionBar.with(this)
        // Lets the layout adjust for the soft keyboard, so input rows near the bottom can still be
        // reached while typing.
        immersionBar.keyboardEnable(true).init()

        if (mDevice.isCloudDevice){
            binding.txtECardPriceMode.visibility = View.VISIBLE
            // Mode 0 shows the scan label; any other value shows the card label.
            binding.txtECardPriceMode.text = if (mDevice.ecardPriceMode == 0) getString(R.string.ecard_price_mode_scan) else getString(R.string.ecard_price_mode_card)
        }

        // Each init step hides its own section when the device does not support it.
        // initSaleWaterLock must run before the switch listener below is attached.
        initOutlet()

        initGeneralParams()

        initModeParams()

        initSaleWaterLock()

        initWashAndRefrigeration()

        // 0 picks the light-on time row and 1 the light-off row in showTimerPickerDialog.
        binding.dpvAdLightOpen.setMyOnClickListener { showTimerPickerDialog(0) }
        binding.dpvAdLightClose.setMyOnClickListener { showTimerPickerDialog(1) }

        binding.btnModify.setOnClickListener {
            // General settings check every DeviceParamView inside linGeneralSetting, not a fixed
            // list, so new rows added to that layout are validated automatically.
            if (checkGeneralSettingInput()) {
                submitGeneralSetting()
            }
        }


        binding.dpvProductWaterMode.setMyOnClickListener {
            val changeModeDialog = ProductWaterModeDialog(this)//出水模式
            changeModeDialog.show()
            // The row's value holds the numeric mode code, while its visible text holds the mode
            // name. Until the row has a value, the device's stored mode is preselected.
            val curMode = if (TextUtils.isEmpty(binding.dpvProductWaterMode.value)) mDevice.makeWaterSystemType else NumberUtil.str2int(binding.dpvProductWaterMode.value)
            changeModeDialog.setCurrentMode(curMode)
            // Stores the name for display and the code as the value, so isModify can compare the
            // code with makeWaterSystemType.
            changeModeDialog.confirmCallback = { mode, modeName ->
                binding.dpvProductWaterMode.setAttrValue(modeName, mode.toString())
            }
        }

        binding.dpvScanPauseMode.setMyOnClickListener {
            val pauseModeDialog = PauseModeDialog(this, 0)//暂停
            pauseModeDialog.show()
            // Same pattern as the water mode row: the stored value is the numeric pause mode, and
            // mDevice.pauseMode is the fallback.
            val pauseMode = if (TextUtils.isEmpty(binding.dpvScanPauseMode.value)) mDevice.pauseMode else NumberUtil.str2int(binding.dpvScanPauseMode.value)
            pauseModeDialog.setCurrentMode(pauseMode)
            pauseModeDialog.confirmCallback = { mode, modeName ->
                binding.dpvScanPauseMode.setAttrValue(modeName, mode.toString())
            }
        }

        binding.dpvCardPauseMode.setMyOnClickListener {
            val pauseModeDialog = PauseModeDialog(this, 1)
            pauseModeDialog.show()
            // The card pause row works like the scan one but falls back to pauseModeCard.
            val pauseMode = if (TextUtils.isEmpty(binding.dpvCardPauseMode.value)) mDevice.pauseModeCard else NumberUtil.str2int(binding.dpvCardPauseMode.value)
            pauseModeDialog.setCurrentMode(pauseMode!!)
            pauseModeDialog.confirmCallback = { mode, modeName ->
                binding.dpvCardPauseMode.setAttrValue(modeName, mode.toString())
            }
        }

        binding.btnModifyMode.setOnClickListener {
            // Only the three mode rows are validated here; submitModeSetting then posts just the
            // fields that changed.
            if (checkInputValid(binding.dpvProductWaterMode, binding.dpvScanPauseMode, binding.dpvCardPauseMode)) {
                submitModeSetting()
            }
        }

        // Every toggle posts at once. The failure path turns the switch back with
        // setCheckedNoEvent so this listener does not fire again.
        binding.switchBtnSaleWaterLock.setOnCheckedChangeListener { _, _ -> submitSaleWaterLockStatus() }

        binding.btnModifyWash.setOnClickListener {
            // Both wash times must pass checkValid before anything is compared or posted.
            if (checkInputValid(binding.dpvWashTime1, binding.dpvWashTime2)) {
                submitWashSetting()
            }
        }

        binding.btnModifyRefrigeration.setOnClickListener {
            // All five temperature rows are validated together because submitRefrigerationSetting
            // sends them as one group.
            if (checkInputValid(binding.dpvRefrigerationStartTemp, binding.dpvRefrigerationStopTemp,
                            binding.dpvCompressorStartTemp, binding.dpvCompressorStopTemp, binding.dpvStopSaleTemp)) {
                submitRefrigerationSetting()
            }
        }
    }

    /**
     * Builds one outlet panel per entry in outList, only for cloud devices. Each panel is inserted
     * at index i, so child i of linOutletRoot always belongs to outList[i]; updateKeyBoard depends
     * on that order.
     */
    private fun initOutlet() {
        if (!mDevice.isCloudDevice) {
            return
        }
        binding.linOutletRoot.visibility = View.VISIBLE

        for (i in 0 until mDevice.outList.size) {
            val outlet = mDevice.outList[i]

            // Inflated with no parent, so the root's layout_* attributes are not applied; addView
            // gives it default layout params.
            val viewOutlet = LayoutInflater.from(this).inflate(R.layout.incl_device_outlet, null)

            val linOutlet = viewOutlet.findViewById<LinearLayout>(R.id.linOutlet)
            // Each parameter row in the panel gets the device type so it can set its own
            // visibility.
            for (j in 0 until linOutlet.childCount) {
                val childView = linOutlet.getChildAt(j)
                if (childView is DeviceParamView) {
                    childView.setDeviceTypeVisible(mDevice.type)
                }
            }

            val txtOutletNo = viewOutlet.findViewById<TextView>(R.id.txt_outlet_no)
            val txtOutletName = viewOutlet.findViewById<TextView>(R.id.txt_outlet_name)//副标题
            val icnTxtEditOutlet = viewOutlet.findViewById<TextView>(R.id.icnTxtEditOutlet)//修改副标题
            val dpvCardPrice = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_card_price)
            val dpvScanPrice = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_scan_price)
            val dpvCoinPrice = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_coin_price)
            val dpvSensor = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_sensor)
            val dpvCoinDeviceParam = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_coin_device_param)//投币机配置参数
            val dpvEffluentSpeed = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_effluent_speed)//出水流速
            val dpvPrepayMoney = viewOutlet.findViewById<DeviceParamView>(R.id.dpv_prepay_money)//预付金额

            txtOutletNo.text = getString(R.string.outlet_no, outlet.no)
            // The subtitle stays blank for outlets with no name; otherwise the name is shown in
            // parentheses.
            if (!TextUtils.isEmpty(outlet.outletName)) {
                txtOutletName.text = "(${outlet.outletName})"
            }
            // The click handler captures this panel's subtitle view, so a rename updates only this
            // outlet's label.
            icnTxtEditOutlet.setOnClickListener {
                showEditOutletName(outlet.no, txtOutletName)
            }

            // For device type 91 the speed row gets a liquid label, and the outlet title has 出水
            // replaced with 出液.
            if (mDevice.type == 91) {
                dpvEffluentSpeed.setArrName(R.string.liquid_effluent_velocity)
                txtOutletNo.text = txtOutletNo.text.toString().replace("出水", "出液")
            }

            // Time-charged prices are shown as stored; other devices show them as fen converted to
            // yuan, with a per-litre unit and decimal input.
            if (mDevice.isChargeByTime) {
                dpvCardPrice.setAttrValue(outlet.priceCard)//设置卡机价格
                dpvScanPrice.setAttrValue(outlet.priceScan)//设置扫码机价格
                dpvCoinPrice.setAttrValue(outlet.priceSlot)//设置投币机价格
            } else {
                dpvCardPrice.setUnit(getString(R.string.unit_money_per_l))
                dpvScanPrice.setUnit(getString(R.string.unit_money_per_l))
                dpvCoinPrice.setUnit(getString(R.string.unit_money_per_l))

                dpvCardPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                dpvScanPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                dpvCoinPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)

                dpvCardPrice.setAttrValue(NumberUtil.fen2yuan(outlet.priceCard))
                dpvScanPrice.setAttrValue(NumberUtil.fen2yuan(outlet.priceScan))
                dpvCoinPrice.setAttrValue(NumberUtil.fen2yuan(outlet.priceSlot))
            }

            dpvSensor.setAttrValue(outlet.sensor.toString())//流量
            // Bounds handed to the row for its own validation: flow from 100 to 9999.
            dpvSensor.setLimit(100.0, 9999.0)

            dpvCoinDeviceParam.setAttrValue(NumberUtil.fen2yuan(outlet.slot))
            // The coin device parameter is shown in yuan and bounded from 0.01 to 10.
            dpvCoinDeviceParam.setLimit(0.01, 10.0)

            dpvEffluentSpeed.setAttrValue(NumberUtil.formatDecimal(outlet.effluentSpeed))
            dpvPrepayMoney.setAttrValue(NumberUtil.fen2yuan(outlet.preCash))

            // The listener holds this panel's views and its outlet object, so each panel's modify
            // button submits only its own outlet.
            viewOutlet.findViewById<View>(R.id.btn_modify_outlet).setOnClickListener(DeviceOutletParamClickListener(this, dpvCardPrice, dpvScanPrice,
                    dpvSensor, dpvCoinPrice, dpvCoinDeviceParam, dpvEffluentSpeed, dpvPrepayMoney, outlet))

            // A null deviceExt makes this test false, so no key section and no adapter are created
            // for that device.
            if (mDevice.deviceExt?.spKeyBoard == 1) {
                viewOutlet.findViewById<View>(R.id.txtAddKey).visibility = View.VISIBLE
                val keyBoardAdapter = KeyBoardAdapter()
                keyBoardAdapterList.add(keyBoardAdapter)

                viewOutlet.findViewById<View>(R.id.txtAddKey).setOnClickListener {
                    // Position -1 tells showEditKeyBoardDialog to add a new key instead of editing
                    // an existing one.
                    showEditKeyBoardDialog(outlet.no, -1)
                }

                renderKeyBoard(viewOutlet, outlet.no, keyBoardAdapter)
            }

            binding.linOutletRoot.addView(viewOutlet, i)
        }
    }

    /**
     * Picks this outlet's keys out of the device-wide key list. Outlet n owns key numbers
     * (n-1)*8+1 to n*8; for example, outlet 2 tests no-1 against 8 until 16 and so accepts keys 9
     * to 16.
     */
    private fun renderKeyBoard(viewOutlet: View, outletNo: Int, keyBoardAdapter: KeyBoardAdapter) {
        val keyBoardData = mDevice.deviceKeyBoardList
        val keyBoardList: MutableList<Device.DeviceKeyBoard> = mutableListOf()
        for (deviceKeyBoard in keyBoardData) {
            val outletNoRange = ((outletNo - 1) * 8 until outletNo * 8)
            if (outletNoRange.contains(deviceKeyBoard.no - 1)) {
                keyBoardList.add(deviceKeyBoard)
            }
        }

        // With no keys the list area stays hidden, though the add button shown earlier stays
        // visible.
        if (keyBoardList.isEmpty()) {
            viewOutlet.findViewById<LinearLayout>(R.id.linKeys).visibility = View.GONE
        } else {
            viewOutlet.findViewById<LinearLayout>(R.id.linKeys).visibility = View.VISIBLE
        }

        viewOutlet.findViewById<TextView>(R.id.txtKeyNo).text = getString(R.string.outlet_f_key_setting, outletNo)
        val rvKeyBoard = viewOutlet.findViewById<RecyclerView>(R.id.rvKeyBoard)
        // Adds a divider each time it runs, so it is meant to run once per panel, as initOutlet
        // does.
        rvKeyBoard.addItemDecoration(MiddleDividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        rvKeyBoard.adapter = keyBoardAdapter
        keyBoardAdapter.setNewInstance(keyBoardList)
        // "Setting" opens the edit dialog for the key at that row; "delete" asks for confirmation
        // first.
        keyBoardAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.txtSetting -> showEditKeyBoardDialog(outletNo, position, keyBoardAdapter.data[position] as Device.DeviceKeyBoard)
                R.id.txtDel -> confirmDelKeyBoard(outletNo, position)
            }
        }
    }

    /**
     * Opens the key dialog in add mode (position -1, no key) or edit mode. At most 8 keys are
     * allowed per outlet, and that limit is checked only when adding.
     */
    private fun showEditKeyBoardDialog(outletNo: Int, position: Int, keyBoard: Device.DeviceKeyBoard? = null) {
        val keyBoardAdapter = keyBoardAdapterList[outletNo - 1]
        if (keyBoardAdapter.data.size >= 8 && position == -1) {
            showToast(R.string.max_add_key_limit_tips)
            return
        }
        // An edited key keeps its number. A new key takes the last key's number plus one, or the
        // outlet's first number when the list is empty. For example, an empty outlet 3 gets key
        // 17, and an outlet 3 whose last key is 18 gets key 19.
        val keyNo = if (keyBoard != null) {
            keyBoard.no
        } else {
            if (keyBoardAdapter.data.isEmpty()) (outletNo - 1) * 8 + 1 else {
                keyBoardAdapter.data.last().no + 1
            }
        }

        val dialog = KeySettingDialog(this, outletNo, keyNo, keyBoard?.cash, keyBoard?.volume)
        dialog.show()
        // Type 0 adds a key and type 1 changes one. Cash and volume come from the dialog.
        dialog.confirmCallback = { cash, volume ->
            updateKeyBoard(outletNo, if (keyBoard == null) 0 else 1, keyNo, cash, volume, position)
        }
    }

    /**
     * On confirmation, sends delete (type 2). The key number is read from the adapter at the time
     * of the click.
     */
    private fun confirmDelKeyBoard(outletNo: Int, position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_del)
        dialog.setOnClickListener {
            dialog.dismiss()
            updateKeyBoard(outletNo, 2, keyBoardAdapterList[outletNo - 1].data[position].no, null, null, position)
        }
    }

    /**
     * Type 0 adds a key, 1 edits one and 2 deletes one. Cash and volume are left out of the
     * request when they are null, as in a delete. The local list changes only after the server
     * succeeds, so a failed request leaves the panel as it was.
     */
    private fun updateKeyBoard(outletNo: Int, type: Int, keyNo: Int, cash: Int?, volume: Int?, position: Int) {
        val params = hashMapOf<String, String>()
        params["deviceNo"] = mDevice.deviceNo
        params["type"] = type.toString()
        params["no"] = keyNo.toString()
        cash?.let {
            params["cash"] = it.toString()
        }
        volume?.let {
            params["volume"] = it.toString()
        }

        HttpManager.getInstance().post("/operator/device/update_key_board", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                val keyBoardAdapter = keyBoardAdapterList[outletNo - 1]
                // Adding needs non-null cash and volume, which the dialog callback always passes
                // for types 0 and 1.
                if (type == 0) {//添加
                    val deviceKeyBoard = Device.DeviceKeyBoard().apply {
                        no = keyNo
                        this.cash = cash!!
                        this.volume = volume!!
                    }
                    keyBoardAdapter.addData(deviceKeyBoard)
                    keyBoardAdapter.notifyDataSetChanged()
                } else if (type == 1) {
                    (keyBoardAdapter.data[position] as Device.DeviceKeyBoard).cash = cash!!
                    (keyBoardAdapter.data[position] as Device.DeviceKeyBoard).volume = volume!!
                    // An edit changes the existing item in place, so only that row is redrawn.
                    keyBoardAdapter.notifyItemChanged(position)
                } else {//type==2 删除
                    keyBoardAdapter.removeAt(position)
                    keyBoardAdapter.notifyDataSetChanged()
                }

                // Only a count of 0 or 1 can follow a change from showing to hidden or back, for
                // example 1 to 0 after a delete or 0 to 1 after the first add. Larger lists keep
                // their current visibility.
                if (keyBoardAdapter.data.size <= 1) {
                    // Finds the panel by outletNo - 1, which relies on initOutlet inserting panels
                    // in outList order.
                    val linOutletRoot = binding.linOutletRoot.getChildAt(outletNo - 1)
                            .findViewById<LinearLayout>(R.id.linKeys)
                    linOutletRoot.visibility = if (keyBoardAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                }

                // The device-wide key list is rebuilt from every adapter in outlet order and
                // stored as JSON, so the caller's Device reflects all outlets.
                val dataList = mutableListOf<Device.DeviceKeyBoard>()
                for (adapter in keyBoardAdapterList) {
                    dataList.addAll(adapter.data)
                }
                mDevice.keyBoardJsn = Gson().toJson(dataList)
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }

        })
    }

    /**
     * Fills the general setting rows from mDevice, hides rows that the device type or protocol
     * does not support, and marks rows the user may not edit. Rows without permission are never
     * submitted, because isModify rejects them.
     */
    private fun initGeneralParams() {
        val deviceType = mDevice.type
        for (i in 0 until binding.linGeneralSetting.childCount) {
            val childView = binding.linGeneralSetting.getChildAt(i)
            if (childView is DeviceParamView) {
                childView.setDeviceTypeVisible(deviceType)
            }
        }

        // The settlement, lock delay and water production delay rows exist only for devices on the
        // 31 protocol.
        if (!mDevice.is31Protocol){
            binding.dpvSettlementTime.visibility = View.GONE
            binding.dpvLockDelayTime.visibility = View.GONE
            binding.dpvProductWaterDelayTime.visibility = View.GONE
        }

        // Time-charged devices show the price as a plain integer, with a different unit for type
        // 33. Other devices show price / 1000 * 100 with decimal input.
        if (mDevice.isChargeByTime) {
            if (mDevice.type == 33) {
                binding.dpvSalePrice.setUnit(getString(R.string.unit_s_per_count))
                binding.dpvEffluentSpeed.setUnit(getString(R.string.unit_l_per_count))
            } else {
                binding.dpvSalePrice.setUnit(getString(R.string.unit_s_per_money))
            }
            binding.dpvSalePrice.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.dpvSalePrice.setAttrValue(mDevice.price)//SalePrice
        } else {
            binding.dpvSalePrice.setUnit(getString(R.string.unit_l_per_money))
            binding.dpvSalePrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // For example, a price of 2500 gives 2.5 and then 250.0, shown as "250.0". The
            // divisors are powers of ten, so BigDecimal.divide never meets a non-terminating
            // result.
            val price = BigDecimal(mDevice.price).divide(BigDecimal(1000)).multiply(BigDecimal(100)).toDouble()
            binding.dpvSalePrice.setAttrValue(price.toString())//SalePrice
        }

        // Pattern "0.#" with Chinese symbols always uses '.' and at most one fraction digit, so
        // 1.0 shows as "1" and 1.5 as "1.5". getGeneralSettingParams formats the same way so that
        // untouched rows compare equal.
        val df = DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.CHINA))
        binding.dpvEffluentSpeed.setAttrValue(df.format(mDevice.effluentSpeed))//EffluentSpeed
        binding.dpvOzoneTime.setAttrValue(mDevice.ozone)//Ozone
        binding.dpvOzoneInteval.setAttrValue(mDevice.ozoneInterval)//OzoneInterval
        binding.dpvPreCash.setAttrValue(mDevice.preCash.fen2yuan())//PreCash
        binding.dpvLowTemp.setAttrValue(mDevice.lowTemperature)
        binding.dpvPureTds.setAttrValue(mDevice.pureTdsThreshold)
        binding.dpvWarmerOpen.setAttrValue(mDevice.warmerOpenTemp)
        binding.dpvWarmerClose.setAttrValue(mDevice.warmerCloseTemp)
        binding.dpvFlushTime.setAttrValue(mDevice.flush)
        binding.dpvFlushInterval.setAttrValue(mDevice.flushInterval)
        binding.dpvAdLightOpen.setAttrValue(mDevice.lightOpen)
        binding.dpvAdLightClose.setAttrValue(mDevice.lightClose)


        // When the water limit is held in fen it is shown in yuan; otherwise it is a raw integer
        // with numeric input.
        if (mDevice.isWaterLimitFen) {
            binding.dpvSingleMax.setAttrValue(mDevice.waterLimit.fen2yuan())
        } else {
            binding.dpvSingleMax.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.dpvSingleMax.setAttrValue(mDevice.waterLimit)
        }
        binding.dpvSettlementTime.setAttrValue(mDevice.settlementTime)
        binding.dpvLockDelayTime.setAttrValue(mDevice.lockDelayTime)
        binding.dpvProductWaterDelayTime.setAttrValue(mDevice.startMakeWaterTime)


        // Each row is tied to a permission key from UserManager, and paired rows such as ozone
        // time and interval share one key.
        binding.dpvOzoneTime.setHasPermission(hasPermission("device_edit_ozone"))
        binding.dpvOzoneInteval.setHasPermission(hasPermission("device_edit_ozone"))
        binding.dpvSalePrice.setHasPermission(hasPermission("device_edit_cash"))
        binding.dpvPreCash.setHasPermission(hasPermission("device_edit_cash"))
        binding.dpvEffluentSpeed.setHasPermission(hasPermission("device_edit_effluent_speed"))
        binding.dpvLowTemp.setHasPermission(hasPermission("remind_set_temperature"))
        binding.dpvPureTds.setHasPermission(hasPermission("remind_set_pure_tds_threshold"))
        binding.dpvWarmerOpen.setHasPermission(hasPermission("device_edit_warmer"))
        binding.dpvWarmerClose.setHasPermission(hasPermission("device_edit_warmer"))
        binding.dpvFlushTime.setHasPermission(hasPermission("device_edit_flush"))
        binding.dpvFlushInterval.setHasPermission(hasPermission("device_edit_flush"))
        binding.dpvAdLightOpen.setHasPermission(hasPermission("device_edit_light"))
        binding.dpvAdLightClose.setHasPermission(hasPermission("device_edit_light"))
        binding.dpvSingleMax.setHasPermission(hasPermission("device_edit_waterLimit"))
        binding.dpvSettlementTime.setHasPermission(hasPermission("device_edit_settlementTime"))
        binding.dpvLockDelayTime.setHasPermission(hasPermission("device_edit_lockDelayTime"))
        binding.dpvProductWaterDelayTime.setHasPermission(hasPermission("device_edit_startMakeWaterTime"))

        if (mDevice.type == 91) {
            binding.dpvSingleMax.setArrName(R.string.single_max_liquid)
        }
    }

    /**
     * Mode settings apply only to 31-protocol devices; for all others the whole section is hidden.
     */
    private fun initModeParams() {
        if (!mDevice.is31Protocol) {
            binding.txtModeSetting.visibility = View.GONE
            binding.linModeSetting.visibility = View.GONE
            return
        }

        // The card pause row is hidden when the device reports no card pause support, which makes
        // isModify false for it.
        if (mDevice.spPauseModeCard == 0) {
            binding.dpvCardPauseMode.visibility = View.GONE
        }

        // Water mode 1 and 2 have labels. Any other code shows an empty label but still keeps the
        // code as the row value.
        val productWaterMode: String = if (mDevice.makeWaterSystemType == 1) {
            getString(R.string.single_make_double_out)
        } else if (mDevice.makeWaterSystemType == 2) {
            getString(R.string.double_make_double_out)
        } else {
            ""
        }
        // The visible text is the label and the value is the numeric code that isModify and
        // submitModeSetting use.
        binding.dpvProductWaterMode.setAttrValue(productWaterMode, mDevice.makeWaterSystemType.toString())


        // Scan pause code 0 means settlement and 1 means pause; other codes show no label.
        val scanPauseMode: String = if (mDevice.pauseMode == 0) {//结算:0
            getString(R.string.settlement)
        } else if (mDevice.pauseMode == 1) {//暂停:1
            getString(R.string.pause)
        } else {
            ""
        }
        binding.dpvScanPauseMode.setAttrValue(scanPauseMode, mDevice.pauseMode.toString())


        // Card pause code 0 means no action and 1 means pause; other codes show no label.
        val cardPauseMode = if (mDevice.pauseModeCard == 0) {//无动作:0
            getString(R.string.no_action)
        } else if (mDevice.pauseModeCard == 1) {//暂停:1
            getString(R.string.pause)
        } else {
            ""
        }
        binding.dpvCardPauseMode.setAttrValue(cardPauseMode, mDevice.pauseModeCard.toString())
    }

    private fun initSaleWaterLock() {
        if (!mDevice.is31Protocol) {
            binding.linSaleWaterLock.visibility = View.GONE
            return
        }
        binding.linSaleWaterLock.visibility = View.VISIBLE
        // Runs before initView attaches the change listener, so setting the first state here posts
        // no request. A null status or any value other than 1 leaves it unchecked.
        binding.switchBtnSaleWaterLock.isChecked = mDeviceStatus?.sellLockStatus == 1
    }

    /**
     * Wash and refrigeration rows are filled only when deviceExt exists and the matching support
     * flag is non-zero. Otherwise the sections are hidden, which keeps their submit buttons, and
     * their unguarded deviceExt reads, out of reach.
     */
    private fun initWashAndRefrigeration() {
        val deviceExt = mDevice.deviceExt
        if (deviceExt != null && deviceExt.spWash != 0) {
            binding.dpvWashTime1.setAttrValue(deviceExt.washBtn1)
            binding.dpvWashTime2.setAttrValue(deviceExt.washBtn2)
        } else {
            binding.txtWashSetting.visibility = View.GONE
            binding.linWashSetting.visibility = View.GONE
        }

        if (deviceExt != null && deviceExt.spRefrigeration != 0) {
            binding.dpvRefrigerationStartTemp.setAttrValue(deviceExt.refrigerationStart)
            binding.dpvRefrigerationStopTemp.setAttrValue(deviceExt.refrigerationStop)
            binding.dpvCompressorStartTemp.setAttrValue(deviceExt.coolingStart)
            binding.dpvCompressorStopTemp.setAttrValue(deviceExt.coolingStop)
            binding.dpvStopSaleTemp.setAttrValue(deviceExt.stopTemp)
        } else {
            binding.txtRefrigerationSetting.visibility = View.GONE
            binding.linRefrigerationSetting.visibility = View.GONE
        }
    }

    /**
     * checkValid returns a pair of a pass flag and a message. The first failing row's message is
     * shown and the rest are not checked; an empty argument list returns true.
     */
    private fun checkInputValid(vararg dpvList: DeviceParamView): Boolean {
        for (dpv in dpvList) {
            val check = dpv.checkValid()
            if (!check.first) {
                showToast(check.second)
                return false
            }
        }
        return true
    }

    private fun hasPermission(permissionKey: String): Boolean {
        return UserManager.getInstance().hasPermission(permissionKey)
    }

    /**
     * An empty name is allowed and clears the outlet's subtitle. The dialog starts with the
     * outlet's current name, and the entered text is trimmed before it is sent.
     */
    private fun showEditOutletName(outletNo: Int, txtOutletName: TextView) {
        val dialog = DeviceSettingDialog(this)
        dialog.show()
        dialog.setTitle(R.string.modify_outlet_name)
        dialog.setCanEmpty(true)
        for (deviceOutlet in mDevice.outList) {
            if (deviceOutlet.no == outletNo) {
                dialog.setCurrentValue(deviceOutlet.outletName)
                break
            }
        }
        dialog.setHasMin(false)
        dialog.setOnClickListener {
            dialog.dismiss()
            updateOutletName(outletNo, dialog.getExceptValue().trim(), txtOutletName)
        }
    }

    /**
     * The outlet update endpoint is also used for renaming, so the stored prices, sensor, slot,
     * speed and prepaid amount are sent unchanged next to the new name. If no outlet has that
     * number, nothing is posted.
     */
    private fun updateOutletName(outletNo: Int, outletName: String, txtOutletName: TextView) {
        val deviceOutlets = mDevice.outList
        var curDeviceOutlet: Device.DeviceOutlet? = null
        for (deviceOutlet in deviceOutlets) {
            if (deviceOutlet.no == outletNo) {
                curDeviceOutlet = deviceOutlet
            }
        }
        if (curDeviceOutlet == null) return

        showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = mDevice.deviceNo
        params["no"] = outletNo.toString()
        params["outletName"] = outletName
        params["priceScan"] = curDeviceOutlet.priceScan.toString()
        params["priceCard"] = curDeviceOutlet.priceCard.toString()
        params["priceSlot"] = curDeviceOutlet.priceSlot.toString()
        params["sensor"] = curDeviceOutlet.sensor.toString()
        params["slot"] = curDeviceOutlet.slot.toString()
        params["effluentSpeed"] = curDeviceOutlet.effluentSpeed.toString()
        params["preCash"] = curDeviceOutlet.preCash.toString()

        HttpManager.getInstance().post("/operator/device/update_outlet", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                //更新list
                for (it in deviceOutlets) {
                    if (it.no == outletNo) {
                        it.outletName = outletName
                        if (TextUtils.isEmpty(outletName)) {
                            txtOutletName.text = ""
                        } else {
                            txtOutletName.text = "(${outletName})"
                        }
                        break
                    }
                }

                mDevice.outletListStr = Gson().toJson(deviceOutlets)
                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Posts one outlet's new values after a permission check; when UserPermissionRuntime.check
     * returns false nothing is sent.
     */
    private fun updateOutlet(outletNo: Int, priceScan: String, priceCard: String, priceSlot: String,
                             sensor: String, slot: Int, effluentSpeed: String, preCash: Int) {
        if (!UserPermissionRuntime.check(arrayOf("device_edit_outlet"), true)) {
            return
        }

        showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = mDevice.deviceNo
        params["no"] = outletNo.toString()
        params["priceScan"] = priceScan
        params["priceCard"] = priceCard
        params["priceSlot"] = priceSlot
        params["sensor"] = sensor
        params["slot"] = slot.toString()
        params["effluentSpeed"] = effluentSpeed
        params["preCash"] = preCash.toString()

        HttpManager.getInstance().post("/operator/device/update_outlet", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)

                // The panel already shows the new values, so only the model is updated. The string
                // parameters are parsed back into the outlet's numeric fields, for example
                // priceScan "150" becomes 150 and effluentSpeed "1.5" becomes 1.5.
                val deviceOutlets = mDevice.outList
                for (it in deviceOutlets) {
                    if (it.no == outletNo) {
                        it.priceCard = priceCard.toInt()
                        it.priceScan = priceScan.toInt()
                        it.priceSlot = priceSlot.toInt()
                        it.sensor = sensor.toInt()
                        it.slot = slot
                        it.effluentSpeed = effluentSpeed.toDouble()
                        it.preCash = preCash
                        break
                    }
                }
                // outletListStr is the serialized outlet list that the caller reads from the
                // returned Device.
                mDevice.outletListStr = Gson().toJson(deviceOutlets)

                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Opens the time picker for the light-on (0) or light-off (1) row.
     */
    private fun showTimerPickerDialog(type: Int) {
        val oldValue = if (type == 0) binding.dpvAdLightOpen.value!! else binding.dpvAdLightClose.value!!
        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showTimePickerDialog()

        val reg = ":"
        // The picker starts at the old time only when it splits on ':' into exactly two parts, for
        // example "08:30" gives hour 8 and minute 30. Otherwise the picker keeps its own default.
        if (!TextUtils.isEmpty(oldValue) && oldValue.split(reg.toRegex()).toTypedArray().size == 2) {
            val time = oldValue.split(reg.toRegex()).toTypedArray()
            val hour = time[0].toInt()
            val minute = time[1].toInt()
            timePickerDialog.setHourAndMin(hour, minute)
        }

        // The listener receives the dialog, the type and this activity.
        timePickerDialog.setTimePickerDialogInterface(DeviceParamSettingActivityTimerPickerListener(timePickerDialog, type, this))

    }

    /**
     * Called after every successful update. sellLockStatus is added only while the lock switch is
     * shown, which is never the case for non-31-protocol devices, whose lock section is gone.
     */
    private fun setActivityResult() {
        val intent = Intent()
        intent.putExtra("device", mDevice)
        if (binding.switchBtnSaleWaterLock.isShown) {
            intent.putExtra("sellLockStatus", if (binding.switchBtnSaleWaterLock.isChecked) 1 else 0)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Checks every DeviceParamView child of the general section, hidden ones too; whether a hidden
     * row passes depends on its own checkValid.
     */
    private fun checkGeneralSettingInput(): Boolean {
        for (i in 0 until binding.linGeneralSetting.childCount) {
            val childView = binding.linGeneralSetting.getChildAt(i)
            if (childView is DeviceParamView) {
                val result = childView.checkValid()
                if (!result.first) {
                    showToast(result.second)
                    return false
                }
            }
        }
        return true
    }

    //提交基本设置
    private fun submitGeneralSetting() {
        // Only changed fields are collected. If nothing changed, the method returns quietly, with
        // no request and no message.
        val params = getGeneralSettingParams()
        if (params.isEmpty()) {
            return
        }

        params["deviceNo"] = mDevice.deviceNo

        showLoading()
        HttpManager.getInstance().post("/operator/device/update", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)


                // Reverses the display conversion for non-time devices, for example "250.0" / 100
                // * 1000 gives 2500. toInt drops any fraction, so "2.55" gives 25.5 and is stored
                // as 25.
                if (binding.dpvSalePrice.isShown) {
                    if (mDevice.isChargeByTime) {
                        mDevice.price = binding.dpvSalePrice.value.toInt()
                    } else {
                        mDevice.price = BigDecimal(binding.dpvSalePrice.value).divide(BigDecimal(100)).multiply(BigDecimal(1000)).toInt()
                    }
                }

                // After success every general field is copied from its row, including fields that
                // were not sent, because their rows still hold the original values.
                mDevice.preCash = binding.dpvPreCash.value.yuan2fen()

                if (binding.dpvEffluentSpeed.isShown) {
                    mDevice.effluentSpeed = binding.dpvEffluentSpeed.value.toDouble()
                }

                if (mDevice.isWaterLimitFen) {
                    mDevice.waterLimit = binding.dpvSingleMax.value.yuan2fen()
                } else {
                    mDevice.waterLimit = NumberUtil.str2int(binding.dpvSingleMax.value)
                }

                mDevice.ozone = NumberUtil.str2int(binding.dpvOzoneTime.value)
                mDevice.ozoneInterval = NumberUtil.str2int(binding.dpvOzoneInteval.value)
                mDevice.flush = NumberUtil.str2int(binding.dpvFlushTime.value)
                mDevice.flushInterval = NumberUtil.str2int(binding.dpvFlushInterval.value)
                mDevice.warmerOpenTemp = NumberUtil.str2int(binding.dpvWarmerOpen.value)
                mDevice.warmerCloseTemp = NumberUtil.str2int(binding.dpvWarmerClose.value)
                mDevice.lowTemperature = NumberUtil.str2int(binding.dpvLowTemp.value)
                mDevice.lightOpen = binding.dpvAdLightOpen.value
                mDevice.lightClose = binding.dpvAdLightClose.value
                mDevice.pureTdsThreshold = binding.dpvPureTds.value.toInt()

                mDevice.settlementTime = NumberUtil.str2int(binding.dpvSettlementTime.value)
                mDevice.lockDelayTime = NumberUtil.str2int(binding.dpvLockDelayTime.value)
                mDevice.startMakeWaterTime = NumberUtil.str2int(binding.dpvProductWaterDelayTime.value)

                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    //提交禁止售水
    private fun submitSaleWaterLockStatus() {
        // Sends the switch state the user just chose; "1" means locked and "0" means unlocked.
        showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = mDevice.deviceNo
        params["sellLockStatus"] = if (binding.switchBtnSaleWaterLock.isChecked) "1" else "0"
        HttpManager.getInstance().post("/operator/device/set_sell_lock_status", params,
                object : RequestCallback<Any?>() {
                    override fun onSuccess(result: Any?) {
                        dismissLoading()
                        dismissLoading()
                        setActivityResult()
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        handleHttpFail(httpCode, result)
                        // Turns the switch back to its previous state without firing the listener,
                        // so the screen matches the device again.
                        binding.switchBtnSaleWaterLock.setCheckedNoEvent(!binding.switchBtnSaleWaterLock.isChecked)
                    }
                })
    }

    /**
     * Compares each row with the device value, shown the same way initGeneralParams displayed it,
     * and adds only the changed ones. Paired settings (ozone, warmer, light) are sent together
     * when either half changed. The `or` operator evaluates both sides.
     */
    private fun getGeneralSettingParams(): MutableMap<String, String> = hashMapOf<String, String>().apply {
        val price = if (mDevice.isChargeByTime) mDevice.price
        else BigDecimal(mDevice.price).divide(BigDecimal(1000)).multiply(BigDecimal(100)).toDouble().toString()
        if (isModify(binding.dpvSalePrice, price)) {
            this["price"] = if (mDevice.isChargeByTime) {
                binding.dpvSalePrice.value
            } else {
                // Converts the shown value back to the stored unit, for example "300" / 100 * 1000
                // gives 3000.
                BigDecimal(binding.dpvSalePrice.value).divide(BigDecimal(100)).multiply(BigDecimal(1000)).toInt().toString()
            }
        }

        if (isModify(binding.dpvEffluentSpeed, DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(mDevice.effluentSpeed))) {
            this["effluentSpeed"] = binding.dpvEffluentSpeed.value
        }

        // The prepaid amount is compared in yuan form and sent in fen.
        if (isModify(binding.dpvPreCash, mDevice.preCash.fen2yuan())) {
            this["preCash"] = binding.dpvPreCash.value.yuan2fen().toString()
        }

        if (mDevice.isWaterLimitFen) {
            if (isModify(binding.dpvSingleMax, mDevice.waterLimit.fen2yuan())) {
                this["waterLimit"] = binding.dpvSingleMax.value.yuan2fen().toString()
            }
        } else {
            if (isModify(binding.dpvSingleMax, mDevice.waterLimit)) {
                this["waterLimit"] = binding.dpvSingleMax.value
            }
        }

        if (isModify(binding.dpvOzoneTime, mDevice.ozone) or isModify(binding.dpvOzoneInteval, mDevice.ozoneInterval)) {
            // Even when the pair changed, each ozone value is sent only if its row is visible.
            if (binding.dpvOzoneTime.isShown)
                this["ozone"] = binding.dpvOzoneTime.value
            if (binding.dpvOzoneInteval.isShown)
                this["ozoneInterval"] = binding.dpvOzoneInteval.value
        }

        if (isModify(binding.dpvFlushTime, mDevice.flush)) {
            this["flush"] = binding.dpvFlushTime.value
        }

        if (isModify(binding.dpvFlushInterval, mDevice.flushInterval)) {
            this["flushInterval"] = binding.dpvFlushInterval.value
        }

        if (isModify(binding.dpvWarmerOpen, mDevice.warmerOpenTemp) or isModify(binding.dpvWarmerClose, mDevice.warmerCloseTemp)) {
            this["warmerOpen"] = binding.dpvWarmerOpen.value
            this["warmerClose"] = binding.dpvWarmerClose.value
        }

        if (isModify(binding.dpvLowTemp, mDevice.lowTemperature)) {
            this["temperature"] = binding.dpvLowTemp.value
        }

        if (isModify(binding.dpvAdLightOpen, mDevice.lightOpen)
                or isModify(binding.dpvAdLightClose, mDevice.lightClose)) {
            this["lightOpen"] = binding.dpvAdLightOpen.value
            this["lightClose"] = binding.dpvAdLightClose.value
        }

        if (isModify(binding.dpvPureTds, mDevice.pureTdsThreshold)) {
            this["pureTdsThreshold"] = binding.dpvPureTds.value
        }

        if (isModify(binding.dpvSettlementTime, mDevice.settlementTime)) {
            this["settlementTime"] = binding.dpvSettlementTime.value
        }
        if (isModify(binding.dpvLockDelayTime, mDevice.lockDelayTime)) {
            this["lockDelayTime"] = binding.dpvLockDelayTime.value
        }
        if (isModify(binding.dpvProductWaterDelayTime, mDevice.startMakeWaterTime)) {
            this["startMakeWaterTime"] = binding.dpvProductWaterDelayTime.value
        }
    }

    /**
     * Posts changed mode codes. Both pause modes are always sent together. A hidden card row
     * counts as unchanged, but it still carries the code set in initModeParams, so that code is
     * sent as it was.
     */
    private fun submitModeSetting() {
        val params = hashMapOf<String, String>()

        if (isModify(binding.dpvProductWaterMode, mDevice.makeWaterSystemType)) {
            params["makeWaterSystemType"] = binding.dpvProductWaterMode.value
        }

        if (isModify(binding.dpvScanPauseMode, mDevice.pauseMode) or isModify(binding.dpvCardPauseMode, mDevice.pauseModeCard)) {
            params["pauseMode"] = binding.dpvScanPauseMode.value
            params["pauseModeCard"] = binding.dpvCardPauseMode.value
        }

        if (params.isEmpty()) {
            return
        }

        params["deviceNo"] = mDevice.deviceNo

        showLoading()
        HttpManager.getInstance().post("/operator/device/update", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)

                // All three codes are copied back from the rows, whether or not each one was sent.
                mDevice.makeWaterSystemType = NumberUtil.str2int(binding.dpvProductWaterMode.value)
                mDevice.pauseMode = NumberUtil.str2int(binding.dpvScanPauseMode.value)
                mDevice.pauseModeCard = NumberUtil.str2int(binding.dpvCardPauseMode.value)

                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Both wash times are sent together when either changed, to the device-extension endpoint
     * instead of the general update endpoint.
     */
    private fun submitWashSetting() {
        val params = hashMapOf<String, String>()

        if (isModify(binding.dpvWashTime1, mDevice.deviceExt.washBtn1) or
                isModify(binding.dpvWashTime2, mDevice.deviceExt.washBtn2)) {
            params["washBtn1"] = binding.dpvWashTime1.value
            params["washBtn2"] = binding.dpvWashTime2.value
        }

        if (params.isEmpty()) {
            return
        }

        params["deviceNo"] = mDevice.deviceNo

        showLoading()
        HttpManager.getInstance().post("/operator/device/update_device_ext", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)
                // deviceExt is changed in place and then assigned back to mDevice.
                val deviceExt = mDevice.deviceExt
                deviceExt.washBtn1 = NumberUtil.str2int(binding.dpvWashTime1.value)
                deviceExt.washBtn2 = NumberUtil.str2int(binding.dpvWashTime2.value)
                mDevice.deviceExt = deviceExt

                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * The five temperature thresholds are sent as one group whenever any of them changed.
     */
    private fun submitRefrigerationSetting() {
        val params = hashMapOf<String, String>()

        if (isModify(binding.dpvRefrigerationStartTemp, mDevice.deviceExt.refrigerationStart) or
                isModify(binding.dpvRefrigerationStopTemp, mDevice.deviceExt.refrigerationStop) or
                isModify(binding.dpvCompressorStartTemp, mDevice.deviceExt.coolingStart) or
                isModify(binding.dpvCompressorStopTemp, mDevice.deviceExt.coolingStop) or
                isModify(binding.dpvStopSaleTemp, mDevice.deviceExt.stopTemp)) {
            params["refrigerationStart"] = binding.dpvRefrigerationStartTemp.value
            params["refrigerationStop"] = binding.dpvRefrigerationStopTemp.value
            params["coolingStart"] = binding.dpvCompressorStartTemp.value
            params["coolingStop"] = binding.dpvCompressorStopTemp.value
            params["stopTemp"] = binding.dpvStopSaleTemp.value
        }
        if (params.isEmpty()) return

        params["deviceNo"] = mDevice.deviceNo

        showLoading()
        HttpManager.getInstance().post("/operator/device/update_device_ext", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                showToast(R.string.operate_success)

                val deviceExt = mDevice.deviceExt
                deviceExt.refrigerationStart = NumberUtil.str2int(binding.dpvRefrigerationStartTemp.value)
                deviceExt.refrigerationStop = NumberUtil.str2int(binding.dpvRefrigerationStopTemp.value)
                deviceExt.coolingStart = NumberUtil.str2int(binding.dpvCompressorStartTemp.value)
                deviceExt.coolingStop = NumberUtil.str2int(binding.dpvCompressorStopTemp.value)
                deviceExt.stopTemp = NumberUtil.str2int(binding.dpvStopSaleTemp.value)
                mDevice.deviceExt = deviceExt

                setActivityResult()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * A row counts as changed only if it is shown, the user has permission, it is non-empty, and
     * its text differs from value.toString(). For example, ozone 30 against "30" gives false and
     * against "45" gives true. The check compares text, so "030" against 30 counts as a change,
     * and a null value makes any non-empty row count as changed.
     */
    private fun isModify(dpv: DeviceParamView, value: Any?): Boolean {
        return dpv.isShown && dpv.isHasPermission
                && !TextUtils.isEmpty(dpv.value)
                && dpv.value != value?.toString()
    }

}
