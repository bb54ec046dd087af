/*
 * A field-less marker; receivers can only react to its type.
 */
package com.brirebex.waterer.operator.biz.event.device;

/**
 * 新增或修改维护提醒
 */
public class DeviceMaintAddEvent {

    public DeviceMaintAddEvent() {
    }
}
