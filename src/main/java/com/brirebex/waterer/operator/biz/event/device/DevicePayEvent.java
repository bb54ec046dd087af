/*
 * Fieldless event; subscribers can match it only on its type.
 */
package com.brirebex.waterer.operator.biz.event.device;

public class DevicePayEvent {

    public DevicePayEvent() {
    }
}
