/*
 * Another field-less marker, told apart from the others only by its class.
 */
package com.brirebex.waterer.operator.biz.event.device;

/**
 * 维护记录全部完成
 */
public class DeviceMaintCompleteEvent {

    public DeviceMaintCompleteEvent() {
    }
}
