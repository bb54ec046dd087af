/*
 * Pairs a device number with its new alias, both as public, mutable String fields.
 */
package com.brirebex.waterer.operator.biz.event.device;

/**
 * 设备名称修改
 */
public class DeviceAliasChangedEvent {
    public String deviceNo;
    public String alias;

    public DeviceAliasChangedEvent(String deviceNo, String alias) {
        this.deviceNo = deviceNo;
        this.alias = alias;
    }
}
