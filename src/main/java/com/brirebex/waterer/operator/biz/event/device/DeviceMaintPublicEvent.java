/*
 * Pairs a device number with its new public flag; both fields are public and mutable.
 */
package com.brirebex.waterer.operator.biz.event.device;

/**
 * 维护记录公开状态修改
 */
public class DeviceMaintPublicEvent {
    public boolean isPublic;
    public String deviceNo;

    public DeviceMaintPublicEvent(boolean isPublic, String deviceNo) {
        this.isPublic = isPublic;
        this.deviceNo = deviceNo;
    }
}
