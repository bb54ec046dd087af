/*
 * Holds the card number and two int amounts, totalResetBalance and presentBalance, all in public
 * mutable fields set once by the constructor.
 */
package com.brirebex.waterer.operator.biz.event.card;

/**
 * 退款成功，金额为清零的余额(分)
 */
public class DrawbackEvent {
    public String cardNo;
    public int totalResetBalance;
    public int presentBalance;

    public DrawbackEvent(String cardNo, int totalResetBalance, int presentBalance) {
        this.cardNo = cardNo;
        this.totalResetBalance = totalResetBalance;
        this.presentBalance = presentBalance;
    }
}
