/*
 * Shows the test-mode screen for one device, received as the serializable "device" extra, and lets
 * the operator turn a master test switch and single components on or off. `render` builds the rows
 * from `testModeConfig`, which says which items the device supports, and from `testModeStatus`,
 * which holds each item's current on/off value. Each item row sends its command through
 * `sendTestCmd`. Nothing in the shared `deviceInfo` object changes until the server accepts a
 * request. After each success, `setResultIntent` passes the updated `deviceInfo` state back to the
 * calling screen.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityDeviceTestModeBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.model.device.DeviceInfo
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.DeviceTestModeItemView
import java.io.Serializable
import java.util.HashMap

class DeviceTestModeActivity : BaseViewBindingActivity<ActivityDeviceTestModeBinding>() {
    override fun getViewBinding() = ActivityDeviceTestModeBinding.inflate(layoutInflater)

    /**
     * Loaded on first use. The cast is to a non-null type, so it throws if the "device" extra is
     * missing or has another type.
     */
    private val deviceInfo: DeviceInfo by lazy {
        intent.getSerializableExtra("device") as DeviceInfo
    }

    override fun initView() {
        // `render` runs before `setListener`. Setting `switchBtnTest.isChecked` in `render`
        // therefore fires no listener, and no request is sent when the screen opens.
        render()
        setListener()
    }

    override fun getTitleResId(): Int = R.string.test_mode

    override fun initData() {
        // do nothing.
    }

    /**
     * Builds the screen once. The ozone and lamp rows are made visible and given a status only
     * when their config flag is 1. Outlet blocks and route blocks are added to `linGroup` in that
     * order, so `closeAllTestItem` can later find their item views there.
     */
    private fun render() {
        // 测试总开关
        if (deviceInfo.deviceStatus.testModeStatus == 1) {
            binding.switchBtnTest.isChecked = true
            binding.linTestItemList.visibility = View.VISIBLE
        } else {
            binding.switchBtnTest.isChecked = false
            binding.linTestItemList.visibility = View.GONE
        }

        // When the flag is not 1, the row's visibility and status are left as the layout sets
        // them.
        if (deviceInfo.testModeConfig.spOzoneControl == 1) {
            binding.testModeViewOzone.visibility = View.VISIBLE
            binding.testModeViewOzone.setStatus(deviceInfo.testModeStatus.ozoneControl == 1)
        }

        if (deviceInfo.testModeConfig.spLightControl == 1) {
            binding.testModeViewLamp.visibility = View.VISIBLE
            binding.testModeViewLamp.setStatus(deviceInfo.testModeStatus.lightControl == 1)
        }

        //----------- 注水模块 ------------------------------
        if (deviceInfo.device.isCloudDevice) {
            // A cloud device gets one block per outlet. For example, if `outList` has 3 entries,
            // indexes 0, 1 and 2 are tried. Index 0 reads the set-1 flags and 1 and 2 read set 2.
            // Any block whose pump and lamp are both unsupported comes back null and is skipped.
            val size = deviceInfo.device.outList.size
            for (i in 0 until size) {
                getOutletTestModeItem(i)?.let {
                    binding.linGroup.addView(it)
                }
            }
        } else {
            // A device that is not a cloud device gets a single untitled block, marked by index
            // -1.
            getOutletTestModeItem(-1)?.let {
                binding.linGroup.addView(it)
            }
        }

        //------------- 制水模块 -----------------------------
        if (deviceInfo.testModeConfig.spWaterMakingPump1 != 0
            || deviceInfo.testModeConfig.spFlushValve1 != 0
            || deviceInfo.testModeConfig.spWarmerControl1 != 0
        ) {
            // Route 1 is added when any set-1 flag is nonzero. Route 2 is added as well only when
            // a set-2 flag is exactly 1.
            var route2Visible = false
            if (deviceInfo.testModeConfig.spWaterMakingPump2 == 1
                || deviceInfo.testModeConfig.spFlushValve2 == 1
                || deviceInfo.testModeConfig.spWarmerControl2 == 1
            ) route2Visible = true

            // 线路一
            binding.linGroup.addView(getRouteTestModeItem(1))

            // 线路二
            if (route2Visible) {
                binding.linGroup.addView(getRouteTestModeItem(2))
            }
        }
    }

    private fun setListener() {
        // The new position is sent as 1 or 0. The item list is only shown or hidden after the
        // server replies with success.
        binding.switchBtnTest.setOnCheckedChangeListener { _, isChecked ->
            toggleTestMode(if (isChecked) 1 else 0)
        }

        // Workbench-level items are always sent with outlet 1. Type 1 is ozone and type 2 is the
        // lamp.
        binding.testModeViewOzone.setTestClickListener(listener = { _, status ->
            sendTestCmd(1, 1, status, binding.testModeViewOzone)
        })

        binding.testModeViewLamp.setTestClickListener(listener = { _, status ->
            sendTestCmd(1, 2, status, binding.testModeViewLamp)
        })
    }

    /** 获取出水口测试模块 */
    private fun getOutletTestModeItem(outletIndex: Int): View? {
        // Returns null when neither the filling pump nor the intake lamp is supported, so the
        // caller adds nothing for that outlet.
        val showWaterFill: Boolean
        val showIntakingLamp: Boolean
        val isOpenWaterFill: Boolean
        val isOpenIntakingLamp: Boolean
        // Index 0 and the single block (-1, sent as outlet 1) read the set-1 pump and lamp flags;
        // other indexes read set 2.
        if (outletIndex <= 0) {
            showWaterFill = deviceInfo.testModeConfig.spFillingPump1 == 1
            isOpenWaterFill = deviceInfo.testModeStatus.fillingPump1 == 1
            showIntakingLamp = deviceInfo.testModeConfig.spWaterLamp1 == 1
            isOpenIntakingLamp = deviceInfo.testModeStatus.waterLamp1 == 1
        } else {
            showWaterFill = deviceInfo.testModeConfig.spFillingPump2 == 1
            isOpenWaterFill = deviceInfo.testModeStatus.fillingPump2 == 1
            showIntakingLamp = deviceInfo.testModeConfig.spWaterLamp2 == 1
            isOpenIntakingLamp = deviceInfo.testModeStatus.waterLamp2 == 1
        }

        // 都不显示
        if (!showWaterFill && !showIntakingLamp) {
            return null
        }

        // 渲染
        val view =
            LayoutInflater.from(this).inflate(R.layout.incl_device_outlet_test_mode, null)
        val txtOutletNo = view.findViewById<TextView>(R.id.txtOutletNo)
        val testModeViewFill = view.findViewById<DeviceTestModeItemView>(R.id.testModeViewFill)
        val testModeViewIntakingLamp =
            view.findViewById<DeviceTestModeItemView>(R.id.testModeViewIntakingLamp)

        // 出水口编号名称
        if (outletIndex >= 0) {
            // Only reached for cloud devices. `render` passes indexes from 0 up to `outList.size`,
            // so the lookup stays in range.
            val outletInfo: Device.DeviceOutlet = deviceInfo.device.outList[outletIndex]
            // Shows the outlet's `no` value, not its list index, and adds its name in parentheses
            // when the name is not empty.
            var title = getString(R.string.outlet_no, outletInfo.no)
            if (!TextUtils.isEmpty(outletInfo.outletName)) {
                title += "(${outletInfo.outletName})"
            }
            txtOutletNo.text = title
        } else {
            txtOutletNo.visibility = View.GONE
        }

        // 注水泵
        testModeViewFill.visibility = if (showWaterFill) View.VISIBLE else View.GONE

        // 进水灯
        testModeViewIntakingLamp.visibility = if (showIntakingLamp) View.VISIBLE else View.GONE

        // The status is set even on hidden rows. This keeps the view in step with the model.
        testModeViewFill.setStatus(isOpenWaterFill)
        testModeViewIntakingLamp.setStatus(isOpenIntakingLamp)

        // The `outlet` value sent is the outlet's `no` field, or 1 for the single block.
        // `refreshTestModeStatus` later writes to the set-1 fields only when that number is 1. For
        // example, an outlet whose `no` is 3 updates `fillingPump2`.
        testModeViewFill.setTestClickListener(listener = { _, status ->
            val outlet = if (outletIndex == -1) 1 else deviceInfo.device.outList[outletIndex].no
            sendTestCmd(outlet, 3, status, testModeViewFill)
        })

        testModeViewIntakingLamp.setTestClickListener(listener = { _, status ->
            val outlet = if (outletIndex == -1) 1 else deviceInfo.device.outList[outletIndex].no
            sendTestCmd(outlet, 4, status, testModeViewIntakingLamp)
        })

        return view
    }

    /**
     * 获取线路测试模块
     * @param index 0 - 通用； 1 - 线路1； 2 - 线路2;
     */
    private fun getRouteTestModeItem(index: Int): View {
        // Builds one water-making block for a route. `render` only passes 1 or 2. Index 1 reads
        // the set-1 flags, and any other index reads set 2.
        val view =
            LayoutInflater.from(this).inflate(R.layout.incl_device_outlet_test_mode, null)
        val txtOutletNo = view.findViewById<TextView>(R.id.txtOutletNo)
        val testModeViewMakeWater = view.findViewById<DeviceTestModeItemView>(R.id.testModeViewMakeWater)
        val testModeViewFlush = view.findViewById<DeviceTestModeItemView>(R.id.testModeViewFlush)
        val testModeViewWarmer = view.findViewById<DeviceTestModeItemView>(R.id.testModeViewWarmer)

        // A positive index shows a route title. Index 0 or below hides the title instead.
        if (index > 0) {
            txtOutletNo.text = getString(R.string.routes_f, "$index")
        } else {
            txtOutletNo.visibility = View.GONE
        }

        // 显示 制水模块-出水灯/制水泵、冲洗阀、温热
        val showWaterMakingPump: Boolean
        val showFlushValve: Boolean
        val showWarmer: Boolean
        val isOpenWaterPump: Boolean
        val isOpenFlushValve: Boolean
        val isOpenWarmer: Boolean
        if (index == 1) {
            // 线路一
            showWaterMakingPump = deviceInfo.testModeConfig.spWaterMakingPump1 == 1
            showFlushValve = deviceInfo.testModeConfig.spFlushValve1 == 1
            showWarmer = deviceInfo.testModeConfig.spWarmerControl1 == 1
            isOpenWaterPump = deviceInfo.testModeStatus.waterMakingPump1 == 1
            isOpenFlushValve = deviceInfo.testModeStatus.flushValve1 == 1
            isOpenWarmer = deviceInfo.testModeStatus.warmerControl1 == 1
        } else {
            // 线路二
            showWaterMakingPump = deviceInfo.testModeConfig.spWaterMakingPump2 == 1
            showFlushValve = deviceInfo.testModeConfig.spFlushValve2 == 1
            showWarmer = deviceInfo.testModeConfig.spWarmerControl2 == 1
            isOpenWaterPump = deviceInfo.testModeStatus.waterMakingPump2 == 1
            isOpenFlushValve = deviceInfo.testModeStatus.flushValve2 == 1
            isOpenWarmer = deviceInfo.testModeStatus.warmerControl2 == 1
        }

        // Each of the three rows is shown only when its flag is exactly 1, and gets its current
        // on/off status even when hidden.
        testModeViewMakeWater.visibility = if (showWaterMakingPump) View.VISIBLE else View.GONE
        testModeViewMakeWater.setStatus(isOpenWaterPump)
        testModeViewFlush.visibility = if (showFlushValve) View.VISIBLE else View.GONE
        testModeViewFlush.setStatus(isOpenFlushValve)
        testModeViewWarmer.visibility = if (showWarmer) View.VISIBLE else View.GONE
        testModeViewWarmer.setStatus(isOpenWarmer)

        // The route number goes in the outlet field. Only a negative index is changed to 1, so
        // route 2 sends outlet 2 and updates the set-2 fields.
        testModeViewMakeWater.setTestClickListener(listener = { _, status ->
            sendTestCmd(if (index < 0) 1 else index, 5, status, testModeViewMakeWater)
        })

        testModeViewFlush.setTestClickListener(listener = { _, status ->
            sendTestCmd(if (index < 0) 1 else index, 6, status, testModeViewFlush)
        })

        testModeViewWarmer.setTestClickListener(listener = { _, status ->
            sendTestCmd(if (index < 0) 1 else index, 7, status, testModeViewWarmer)
        })

        return view
    }

    /** status : 0-关闭；1-开启 */
    private fun toggleTestMode(status: Int) {
        // Sends the master switch state. On success the code reads the switch's current checked
        // state rather than `status` to decide whether to show or hide the list and what to store.
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = deviceInfo.device.deviceNo
        params["testModeStatus"] = status.toString()
        HttpManager.getInstance().post("/operator/device/set_test_mode_status",
            params, object : RequestCallback<Empty>() {
                override fun onSuccess(result: Empty) {
                    dismissLoading()
                    if (binding.switchBtnTest.isChecked) {
                        binding.linTestItemList.visibility = View.VISIBLE
                        deviceInfo.deviceStatus.testModeStatus = 1
                        // Stores the new master state in the result right away, so a caller that
                        // is returned to later sees it.
                        setResultIntent()
                    } else {
                        // 关闭测试模式时，自动将测试项目全部关闭
                        closeAllTestItem()
                        binding.linTestItemList.visibility = View.GONE
                        deviceInfo.deviceStatus.testModeStatus = 0
                        setResultIntent()
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                    // Moves the switch back to where it was before the tap, using
                    // `setCheckedNoEvent`.
                    binding.switchBtnTest.setCheckedNoEvent(!binding.switchBtnTest.isChecked)
                }
            })
    }

    /** 关闭所有测试项目 */
    private fun closeAllTestItem() {
        // Resets the model first, then the on-screen rows, so both agree before `setResultIntent`
        // runs.
        deviceInfo.testModeStatus.closeAll()

        if (deviceInfo.testModeConfig.spOzoneControl == 1) {
            binding.testModeViewOzone.setStatus(false)
        }

        if (deviceInfo.testModeConfig.spLightControl == 1) {
            binding.testModeViewLamp.setStatus(false)
        }

        // 直接查找所有DeviceTestModeItemView视图全部关闭
        val size = binding.linGroup.childCount
        for (i in 0 until size) {
            val view = binding.linGroup.getChildAt(i)
            if (view is LinearLayout) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val childView = view.getChildAt(i)
                    if (childView.isShown && childView is DeviceTestModeItemView) {
                        childView.setStatus(false)
                    }
                }
            }
        }
    }

    /**
     * 测试开关的某一项
     * @param outlet 出水口
     * @param type 1-紫外线臭氧灯; 2-操作台照明灯; 3-注水泵; 4-进水灯; 5-制水泵; 6-冲洗阀; 7-温热
     * @param switch 开关 1-开启; 0-关闭;
     * @param testModeView  对应测试开关的按钮视图
     */
    private fun sendTestCmd(
        outlet: Int,
        type: Int,
        switch: Int,
        testModeView: DeviceTestModeItemView
    ) {
        // Sends one command for one item. The on/off value is posted under the key "swith". The
        // row's status changes only on success. On failure the row keeps its previous look.
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = deviceInfo.device.deviceNo
        params["type"] = type.toString()
        params["outlet"] = outlet.toString()
        params["swith"] = switch.toString()
        HttpManager.getInstance().post("/operator/device/test",
            params, object : RequestCallback<Empty>() {
                override fun onSuccess(result: Empty) {
                    dismissLoading()
                    showToast(R.string.cmd_sent_success)

                    // 刷新状态并重置为结果
                    refreshTestModeStatus(outlet, type, switch, testModeView)
                    setResultIntent()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /** 刷新测试按钮状态 */
    private fun refreshTestModeStatus(
        outlet: Int,
        type: Int,
        switch: Int,
        testModeView: DeviceTestModeItemView
    ) {
        // Sets the view first, then the matching model field. Types 1 and 2 ignore `outlet`. For
        // types 3 to 7, outlet 1 writes a set-1 field and any other outlet writes set 2. For
        // example, type 6 with outlet 2 sets `flushValve2`. An unknown type changes only the view.
        testModeView.setStatus(switch == 1)
        when (type) {
            1 -> deviceInfo.testModeStatus.ozoneControl = switch //紫外线臭氧灯
            2 -> deviceInfo.testModeStatus.lightControl = switch //操作台照明灯
            3 -> if (outlet == 1) {
                deviceInfo.testModeStatus.fillingPump1 = switch //注水泵-线路1
            } else {
                deviceInfo.testModeStatus.fillingPump2 = switch //注水泵-线路2
            }
            4 -> if (outlet == 1) {
                deviceInfo.testModeStatus.waterLamp1 = switch //进水灯-线路1
            } else {
                deviceInfo.testModeStatus.waterLamp2 = switch //进水灯-线路2
            }
            5 -> {
                if (outlet == 1) {
                    deviceInfo.testModeStatus.waterMakingPump1 = switch //制水泵-线路1
                } else {
                    deviceInfo.testModeStatus.waterMakingPump2 = switch //制水泵-线路2
                }
            }
            6 -> if (outlet == 1) {
                deviceInfo.testModeStatus.flushValve1 = switch //冲洗阀-线路1
            } else {
                deviceInfo.testModeStatus.flushValve2 = switch //冲洗阀-线路2
            }
            7 -> {
                if (outlet == 1) {
                    deviceInfo.testModeStatus.warmerControl1 = switch //温热-线路1
                } else {
                    deviceInfo.testModeStatus.warmerControl2 = switch //温热-线路2
                }
            }
        }
    }

    /** 重置结果 */
    private fun setResultIntent() {
        // Returns RESULT_OK with the master state and the whole item-status object. It is called
        // after every success, so backing out at any point still gives the caller the latest
        // confirmed state.
        val intent = Intent()
        intent.putExtra("testModeStatus", deviceInfo.deviceStatus.testModeStatus)
        intent.putExtra("testItemStatus", deviceInfo.testModeStatus as Serializable)
        setResult(RESULT_OK, intent)
    }

}
