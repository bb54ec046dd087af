/*
 * Both fields are public and mutable; amount is a boxed Integer so it can be null, as can
 * deviceNo.
 */
package com.brirebex.waterer.operator.biz.event.adv;

/**
 * 电子卡赠送金额变更。deviceNo 为空时是默认金额，amount 可为空
 */
public class EcardPresentAmountChangedEvent {
    public Integer amount;
    public String deviceNo;

    public EcardPresentAmountChangedEvent(Integer amount, String deviceNo) {
        this.amount = amount;
        this.deviceNo = deviceNo;
    }
}
