/*
 * Groups device events as nested classes; SelectDevice names the chosen device only by its public
 * deviceNo string.
 */
package com.brirebex.waterer.operator.biz.event.device;

/**
 * 设备事件，使用内部类
 */
public class DeviceEvent {

    /**
     * 选中设备
     */
    public static class SelectDevice {
        public String deviceNo;

        public SelectDevice(String deviceNo) {
            this.deviceNo = deviceNo;
        }
    }
}
