/*
 * Has no fields; receivers act on its type alone.
 */
package com.brirebex.waterer.operator.biz.event.adv;

/**
 * 子账号设备变更
 */
public class SubDeviceRefreshEvent {

    public SubDeviceRefreshEvent() {
    }
}
