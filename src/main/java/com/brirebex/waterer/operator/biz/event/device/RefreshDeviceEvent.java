/*
 * Holds the DeviceInfo reference passed in, in a public mutable field that receivers read
 * directly.
 */
package com.brirebex.waterer.operator.biz.event.device;

import com.brirebex.waterer.operator.model.device.DeviceInfo;

/**
 * 设备详情已更新
 */
public class RefreshDeviceEvent {
    public DeviceInfo deviceInfo;

    public RefreshDeviceEvent(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
