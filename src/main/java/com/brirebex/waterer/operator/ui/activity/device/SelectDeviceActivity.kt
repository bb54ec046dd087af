package com.brirebex.waterer.operator.ui.activity.device

/**
 * 选择设备
 */
class SelectDeviceActivity : DeviceListActivity() {

}
