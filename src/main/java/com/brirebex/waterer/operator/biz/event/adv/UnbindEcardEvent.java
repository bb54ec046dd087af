/*
 * Event carrying the card number string of the e-card being unbound.
 */
package com.brirebex.waterer.operator.biz.event.adv;

public class UnbindEcardEvent {
    public String cardNo;

    public UnbindEcardEvent(String cardNo) {
        this.cardNo = cardNo;
    }
}
