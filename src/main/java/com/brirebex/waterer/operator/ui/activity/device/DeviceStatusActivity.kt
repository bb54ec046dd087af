/*
 * Shows one water device's status attributes and filter life, and lets the operator refresh the
 * status or reset a filter. initData takes the DeviceInfo from the intent, and initView registers
 * with EventBus, wires the header refresh icon and renders. A refresh asks the server to refresh,
 * then polls the device detail every 3 s until a newer status timestamp arrives. The new data then
 * replaces mDeviceInfo, is broadcast and re-rendered. A filter reset goes through a confirm
 * dialog; N1 devices that need a forced filter change first scan a filter code, and the result
 * comes back through a ScanCodeEvent.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.Manifest
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.ScanCodeEvent
import com.brirebex.waterer.operator.biz.event.device.RefreshDeviceEvent
import com.brirebex.waterer.operator.biz.event.device.RefreshDeviceListEvent
import com.brirebex.waterer.operator.databinding.ActivityDeviceDetailStatusBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.DeviceInfo
import com.brirebex.waterer.operator.ui.activity.CodeScannerActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.widget.DeviceParamView
import com.brirebex.waterer.operator.util.millis2DateStr
import java.text.NumberFormat
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class DeviceStatusActivity : BaseViewBindingActivity<ActivityDeviceDetailStatusBinding>() {

    /**
     * Set once in initData and replaced wholesale by the polling loop when newer data arrives; it
     * is protected, so subclasses overriding render read the current copy.
     */
    protected lateinit var mDeviceInfo: DeviceInfo

    /**
     * The polling timer and its task are kept together; stopTimer checks only the task before
     * cancelling both, and startTimer always stops first, so at most one poll loop runs.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    override fun getViewBinding() = ActivityDeviceDetailStatusBinding.inflate(layoutInflater)
    override fun getTitleResId() = R.string.device_status

    override fun initData() {
        // The non-null cast throws if the "device_info" extra is absent, so every caller must put
        // a DeviceInfo under that key.
        mDeviceInfo = intent.getSerializableExtra("device_info") as DeviceInfo
    }

    override fun initView() {
        // Registration is what lets onScanResult receive the scanner's ScanCodeEvent.
        EventBus.getDefault().register(this)

        header.txtRight.setText(R.string.icon_font_refresh)
        // Tapping the refresh icon in the header starts the server refresh and polling cycle.
        header.setRightListener {
            refreshStatus()
            false
        }
        render()
        setAttrVisible()
    }

    /**
     * Open so subclasses can add views; it is also called again after polling brings newer data.
     */
    open fun render() {
        renderAttr()
        renderFilter()
    }

    private fun renderAttr() {
        // Only isError equal to 0 hides the error row; any other value shows it.
        binding.linErrorInfo.visibility = if (mDeviceInfo.device.isError == 0) View.GONE else View.VISIBLE
        binding.txtErrorInfo.text = mDeviceInfo.device.getAllErrorInfo(this)
        binding.dpvDeviceNo.setAttrValue(mDeviceInfo.device.deviceNo)
        binding.dpvOfflineData.setAttrValue(mDeviceInfo.device.offlineDataNum.toString())

        // Without a status object only the error info, device number and offline data count are
        // filled; every other row keeps its layout defaults.
        if (mDeviceInfo.deviceStatus == null) {
            return
        }

        val deviceStatus = mDeviceInfo.deviceStatus
        if (deviceStatus != null) {
            binding.dpvRawTds.setAttrValue(deviceStatus.rawTds)
            binding.dpvPureTds.setAttrValue(deviceStatus.pureTds)
            binding.dpvTemp.setAttrValue(deviceStatus.temperature)
            binding.dpvHumidity.setAttrValue(deviceStatus.humidity)
            binding.dpvTotalWater.setAttrValue(deviceStatus.amount)
            binding.dpvWaterDeficiencyStatus.setAttrValue(getString(if (deviceStatus.missStatus == 1) R.string.water_deficiency else R.string.no_water_deficiency))

            binding.dpvWaterLevel.setAttrValue(getString(mDeviceInfo.device.waterLevelStrResId))

            binding.dpvWaterLevel2.run {
                // A makeWaterSystemType that is negative or at least 2 (e.g. 2 or 3) shows a
                // second water level row and renames the first with suffix "1"; 0 and 1 show only
                // one row.
                this.visibility = if (mDeviceInfo.device.makeWaterSystemType < 0 || mDeviceInfo.device.makeWaterSystemType >= 2) View.VISIBLE else View.GONE
                this.setArrName(getString(R.string.water_level_state) + "2")
                this.setAttrValue(getString(mDeviceInfo.device.waterLevel2StrResId))
            }
            if (mDeviceInfo.device.makeWaterSystemType < 0 || mDeviceInfo.device.makeWaterSystemType >= 2) {
                binding.dpvWaterLevel.setArrName(getString(R.string.water_level_state) + "1")
            }

            binding.dpvProductWaterStatus.setAttrValue(getString(if (deviceStatus.makeStatus == 1) R.string.product_water_status_enable else R.string.product_water_status_disenable))
            binding.dpvSignal.setAttrValue(deviceStatus.rssi)
            if (deviceStatus.powerStatus == 1) {
                binding.dpvPowerStatus.setAttrValue(getString(R.string.power_on))
                binding.dpvPowerStatus.setAttrValueColor(R.color.device_online)
            } else {
                binding.dpvPowerStatus.setAttrValue(getString(R.string.power_off))
                binding.dpvPowerStatus.setAttrValueColor(R.color.device_offline)
            }
            binding.dpvDataTime.setAttrValue(deviceStatus.createTime.millis2DateStr())

            // The lock row appears only when mainboardModel is non-empty; a sellLockStatus of
            // exactly 1 shows jia_suo in the offline colour, while null or any other value shows
            // jie_suo in the online colour.
            if (!TextUtils.isEmpty(mDeviceInfo.device.mainboardModel)) {
                binding.dpvSaleWaterLockStatus.visibility = View.VISIBLE
                mDeviceInfo.deviceStatus.run {
                    if (this.sellLockStatus == null || this.sellLockStatus != 1) {
                        binding.dpvSaleWaterLockStatus.setAttrValue(getString(R.string.jie_suo))
                        binding.dpvSaleWaterLockStatus.setAttrValueColor(R.color.device_online)
                    } else {
                        binding.dpvSaleWaterLockStatus.setAttrValue(getString(R.string.jia_suo))
                        binding.dpvSaleWaterLockStatus.setAttrValueColor(R.color.device_offline)
                    }
                }
            } else {
                binding.dpvSaleWaterLockStatus.visibility = View.GONE
            }
        }

        //售水状态
        binding.dpvSaleStatus.setAttrValue(getString(if (mDeviceInfo.deviceStatus.saleStatus == 1) R.string.sale_enable else R.string.sale_disable))
        // A second status object means a second outlet, so the first sale row is relabelled and a
        // second row shows its own saleStatus.
        if (mDeviceInfo.deviceStatus2 != null) {
            binding.dpvSaleStatus.setArrName(R.string.ready_for_sale_out1)
            binding.dpvSaleStatus2.setAttrValue(getString(if (mDeviceInfo.deviceStatus2.saleStatus == 1) R.string.sale_enable else R.string.sale_disable))
            binding.dpvSaleStatus2.visibility = View.VISIBLE
        } else {
            binding.dpvSaleStatus2.visibility = View.GONE
        }

        //流量状态
        if (mDeviceInfo.device.isChargeByTime || !mDeviceInfo.device.is31Protocol()) {
            // Flow meter rows are hidden for time-charged devices and for any device not on the 31
            // protocol.
            binding.dpvFlowMeterState.visibility = View.GONE
            binding.dpvFlowMeterState2.visibility = View.GONE
        } else {
            // With a second status carrying a flowmeter value, the rows are labelled "1" and "2";
            // otherwise the single row's label gets an empty suffix.
            renderFlowMeterStatus(binding.dpvFlowMeterState, mDeviceInfo.deviceStatus.flowmeterStatus)
            val flowmeterStatus2 = mDeviceInfo.deviceStatus2?.flowmeterStatus
            if (flowmeterStatus2 != null) {
                binding.dpvFlowMeterState.setArrName(getString(R.string.flow_meter_status, "1"))
                binding.dpvFlowMeterState2.visibility = View.VISIBLE
                binding.dpvFlowMeterState2.setArrName(getString(R.string.flow_meter_status, "2"))
                renderFlowMeterStatus(binding.dpvFlowMeterState2, flowmeterStatus2)
            } else {
                binding.dpvFlowMeterState.setArrName(getString(R.string.flow_meter_status, ""))
            }
        }
        //出水状态
        binding.run {
            // This block runs after the earlier product water lines and overrides their value with
            // a null-safe read; the row is hidden only for 31-protocol devices with
            // makeWaterSystemType 0, and type 3 adds a second outlet row.
            this.dpvProductWaterStatus.visibility = if (mDeviceInfo.device.is31Protocol() && mDeviceInfo.device.makeWaterSystemType == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            val productWaterStatusStrResId = if (mDeviceInfo.deviceStatus?.makeStatus == 1) {
                R.string.product_water_status_enable
            } else {
                R.string.product_water_status_disenable
            }
            this.dpvProductWaterStatus.setAttrValue(getString(productWaterStatusStrResId))
            //多出水口
            if (mDeviceInfo.device.makeWaterSystemType == 3) {
                this.dpvProductWaterStatus.setArrName(getString(R.string.product_water_status) + "1")
                this.dpvProductWaterStatus2.setArrName(getString(R.string.product_water_status) + "2")
                this.dpvProductWaterStatus2.visibility = View.VISIBLE
                this.dpvProductWaterStatus2.setAttrValue(getString(if (mDeviceInfo.deviceStatus2?.makeStatus == 1) R.string.product_water_status_enable else R.string.product_water_status_disenable))
            }
        }
    }

    private fun renderFlowMeterStatus(dpvFlowMeterState: DeviceParamView, flowMeterState: Int?) {
        // Only an explicit 0 reads as normal; null or any other value is shown as breakdown in the
        // offline colour.
        if (flowMeterState != null && flowMeterState == 0) {
            dpvFlowMeterState.setAttrValue(getString(R.string.normal))
            dpvFlowMeterState.setAttrValueColor(R.color.device_online)
        } else {
            dpvFlowMeterState.setAttrValue(getString(R.string.breakdown))
            dpvFlowMeterState.setAttrValueColor(R.color.device_offline)
        }
    }

    private fun renderFilter() {
        // Clearing first keeps a re-render after polling from appending a duplicate set of filter
        // rows.
        binding.linFilter.removeAllViews()
        val percentFormat = NumberFormat.getPercentInstance().apply {
            maximumFractionDigits = 2
        }
        for (filter in mDeviceInfo.filters) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_device_filter_element, binding.linFilter, false)
            view.findViewById<TextView>(R.id.txt_level).text = getString(R.string.filter_stage_level, filter.filterLevel)

            renderFilterProgressBar(filter.usedRate, view)

            view.findViewById<View>(R.id.txt_reset_filter).setOnClickListener {
                showResetFilerDialog(filter.filterLevel)
            }

            // The filter level is stored as the tag so resetFilter's success handler can find this
            // row again with findViewWithTag.
            view.tag = filter.filterLevel
            binding.linFilter.addView(view)
        }
    }

    /**
     * 按设备类型设置属性可见性，部分类型不显示滤芯
     */
    private fun setAttrVisible() {
        val type = mDeviceInfo.device.type
        // Each DeviceParamView child decides its own visibility from the device type; other child
        // views are skipped.
        for (i in 0 until binding.linStatus.childCount) {
            if (binding.linStatus.getChildAt(i) is DeviceParamView) {
                val dpv = binding.linStatus.getChildAt(i) as DeviceParamView
                dpv.setDeviceTypeVisible(type)
            }
        }

        // For these four device types the whole filter section, title included, is hidden.
        if (type == 65 || type == 84 || type == 90 || type == 91) {
            binding.txtFilterTitle.visibility = View.GONE
            binding.linFilter.visibility = View.GONE
        }
    }

    private fun renderFilterProgressBar(usedRate: Int, view: View) {
        // Without the filter_view permission the bar and text keep their layout defaults.
        if (!UserPermissionRuntime.check(arrayOf("filter_view"), false)) {
            return
        }

        val percentFormat = NumberFormat.getPercentInstance().apply {
            maximumFractionDigits = 2
        }
        val progressBar: ProgressBar = view.findViewById(R.id.pb_filter)
        val txtProgress: TextView = view.findViewById(R.id.txtProgress)
        // usedRate is on a 0 to 10000 scale and is capped at 10000. For example, 7500 gives
        // progress 2500, fraction 0.25 and text "25%", shown yellow because 0.25 lies between 0.1
        // and 0.3; 12000 is capped to give 0, shown as "0%" in red.
        val innerUse = if (usedRate > 10000) 10000 else usedRate
        progressBar.progress = 10000 - innerUse
        val progress = (10000.0 - innerUse) / 10000.0
        txtProgress.text = percentFormat.format(progress)
        val drawableResId = if (progress >= 0.3) {
            R.drawable.progress_style_green
        } else if (progress <= 0.1) {
            R.drawable.progress_style_red
        } else {
            R.drawable.progress_style_yellow
        }
        // mutate gives this bar its own drawable state, so changes to it do not reach other bars
        // built from the same resource.
        progressBar.progressDrawable = ContextCompat.getDrawable(this, drawableResId)!!.mutate()
        // Blinking needs all three: no life left, an N1 device, and an operator with
        // forceChangeFilter 1. Otherwise any running animation is cleared, so a bar redrawn at
        // full life after a reset stops blinking.
        if (progress == 0.0
                && mDeviceInfo.device.isN1Device
                && UserManager.getInstance().getPersonInfo().operator.forceChangeFilter == 1) {
            //需要强制更换滤芯时加一个动画
            progressBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_alpha))
        } else {
            progressBar.clearAnimation()
        }
    }

    private fun showResetFilerDialog(filterLevel: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_reset_filter_status)
        dialog.setOnClickListener {
            dialog.dismiss()
            // The forced-change path needs camera permission, then the scanner. The level is saved
            // in mFilterLevel because the scan result arrives later through onScanResult; all
            // other devices reset at once without a code.
            if (mDeviceInfo.device.isN1Device && UserManager.getInstance().getPersonInfo().operator.forceChangeFilter == 1) {
                //N1设备校验滤芯码
                ApplySysPermissionDialog.Builder(this)
                        .setPermission(Manifest.permission.CAMERA)
                        .setGrantCallback {
                            mFilterLevel = filterLevel
                            CodeScannerActivity.start(this@DeviceStatusActivity, getString(R.string.scan_filter_code_tip))
                        }
                        .build()
            } else {
                resetFilter(filterLevel)
            }
        }
    }

    /**
     * Holds the filter level between launching the scanner and receiving its ScanCodeEvent;
     * onScanResult dereferences it with !!, so an event that arrives without a prior scan request
     * throws.
     */
    private var mFilterLevel: Int? = null
    private fun resetFilter(filterLevel: Int, filterCode: String? = null) {
        // The permission check comes before showLoading, so a denied check leaves no loading
        // indicator behind.
        if (!UserPermissionRuntime.check(arrayOf("filter_reset"), true)) return

        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        params["filterLevel"] = filterLevel.toString()
        //N1滤芯码
        if (!TextUtils.isEmpty(filterCode)) {
            params["qrcode"] = filterCode!!
        }
        HttpManager.getInstance().post("/operator/filter/reset", params, object : RequestCallback<String>() {
            override fun onSuccess(empty: String) {
                dismissLoading()
                showToast(R.string.operate_success)
                // On success the row tagged with this level is redrawn as unused, and local data
                // is updated and broadcast; the list refresh event is posted only for the
                // scanned-code path.
                val view = binding.linFilter.findViewWithTag<View>(filterLevel)
                renderFilterProgressBar(0, view)
                resetLocalFilterData(filterLevel)
                if (!TextUtils.isEmpty(filterCode)) {
                    //通知设备列表更新滤芯码
                    EventBus.getDefault().post(RefreshDeviceListEvent())
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 重置本地设备的滤芯数据，然后通知设备列表刷新
     */
    private fun resetLocalFilterData(filterLevel: Int) {
        // The reset filter is set to 0 and skipped; every other filter is checked for the 1000
        // expiry mark.
        var isExpired = false
        // The reset filter is zeroed before the check, so it can never mark the device expired.
        // Example: levels 1 (usedRate 1200) and 2 (usedRate 500), resetting level 1, gives
        // filterExpired 0; if level 2 had 1000, it would give 1.
        for (filter in mDeviceInfo.filters) {
            if (filter.filterLevel == filterLevel) {
                //重置本地对应滤芯使用率为0
                filter.usedRate = 0
                continue
            } else if (!isExpired && filter.usedRate >= 1000) {
                //使用率>=1000的滤芯视为过期
                isExpired = true
            }
        }
        //重新计算并修改滤芯过期
        mDeviceInfo.filterExpired = if (isExpired) 1 else 0
        //通知设备列表更新滤芯状态
        EventBus.getDefault().post(RefreshDeviceEvent(mDeviceInfo))
    }

    /**
     * The device_refresh_status permission gates the refresh; the request only asks the server to
     * refresh, and the new values are fetched by polling.
     */
    private fun refreshStatus() {
        if (!UserPermissionRuntime.check(arrayOf("device_refresh_status"), true)) {
            return
        }
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = mDeviceInfo.device.deviceNo
        HttpManager.getInstance().post("/operator/device/refresh_status", params, object : RequestCallback<Boolean>() {
            // Polling starts only after the server accepts the refresh; a failure shows the error
            // and starts no timer.
            override fun onSuccess(empty: Boolean) {
                dismissLoading()
                //发起轮询请求
                startTimer(mDeviceInfo.device.deviceNo)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun startTimer(deviceNo: String) {
        stopTimer()
        /*
         * 单线程schedule方式
         */
        mTimer = Timer()
        // Timer runs this task on its own background thread, not the main thread.
        mTimerTask = object : TimerTask() {
            override fun run() {
                loadDeviceDetail(deviceNo)
            }
        }
        // The first poll runs after 1000 ms, then every 3000 ms, until stopTimer.
        mTimer!!.schedule(mTimerTask, 1000, 3000) //每3s重复执行一次
    }

    private fun loadDeviceDetail(deviceNo: String) {
        val params = HashMap<String, String>().apply {
            this["deviceNo"] = deviceNo
        }

        HttpManager.getInstance().get("/operator/device/get", params, object : RequestCallback<DeviceInfo>() {
            override fun onSuccess(data: DeviceInfo) {
                // New data is accepted only when either outlet's status createTime is newer than
                // the stored one, with a missing status counting as 0. For example, stored 1000
                // and fetched 1000 keeps polling; fetched 4000 replaces the data, broadcasts it,
                // stops the timer and re-renders. Any exception here also stops polling.
                try {
                    //compare
                    if (data.deviceStatus.createTime > (mDeviceInfo.deviceStatus?.createTime ?: 0L)
                        || (data.deviceStatus2?.createTime ?: 0L) > (mDeviceInfo.deviceStatus2?.createTime ?: 0L)) {
                        mDeviceInfo = data
                        //通知设备列表刷新状态和滤芯
                        EventBus.getDefault().post(RefreshDeviceEvent(mDeviceInfo))
                        stopTimer()
                        render()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    stopTimer()
                }
            }

            // Failed polls are ignored, so the timer keeps retrying every 3 s.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
            }
        })
    }

    /**
     * The fields are not cleared after cancelling, so a later call cancels the same objects again,
     * which Timer and TimerTask allow.
     */
    private fun stopTimer() {
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimer!!.cancel()
        }
    }

    /**
     * Polling stops when the activity leaves the foreground and does not resume on return until
     * refresh is tapped again.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * Receives the scanner result and resets the saved filter level, sending the scanned text as
     * the filter code.
     */
    @Subscribe
    fun onScanResult(event: ScanCodeEvent) {
        resetFilter(filterLevel = mFilterLevel!!, filterCode = event.result)
    }
}
