/*
 * Event for a charge, where type selects an ordinary card (1) or an electronic card (2). Only the
 * four-argument constructor fills ecardNo and the balances, and it takes balance before
 * presentBalance.
 */
package com.brirebex.waterer.operator.biz.event.card;

/**
 * 充值成功
 */

public class ChargeEvent {
    public static final int TYPE_ORDINARY_CARD = 1;
    public static final int TYPE_ELEC_CARD = 2;

    public int type;

    public String ecardNo;
    public int presentBalance;
    public int balance;

    public ChargeEvent(int type) {
        this.type = type;
    }

    public ChargeEvent(int type, String ecardNo, int balance, int presentBalance) {
        this.type = type;
        this.ecardNo = ecardNo;
        this.presentBalance = presentBalance;
        this.balance = balance;
    }
}
