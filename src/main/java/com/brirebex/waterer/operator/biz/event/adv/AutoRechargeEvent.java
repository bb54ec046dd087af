/*
 * Immutable message carrying the new on or off state of the auto-recharge switch, read through
 * isOpen.
 */
package com.brirebex.waterer.operator.biz.event.adv;

/**
 * 自动充值开关变更
 */
public class AutoRechargeEvent {
    private final boolean isOpen;

    public AutoRechargeEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
