/*
 * Carries a single public boolean, isECard, set from the constructor.
 */
package com.brirebex.waterer.operator.biz.event.adv;

/**
 * 时限充值选项变更
 */
public class TimeRechargeOptionChangedEvent {
    public boolean isECard;

    public TimeRechargeOptionChangedEvent(boolean isECard) {
        this.isECard = isECard;
    }
}
