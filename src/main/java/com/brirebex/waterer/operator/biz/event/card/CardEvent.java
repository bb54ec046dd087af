/*
 * Groups card events as nested classes; RevokeRecharge identifies its card only by the public
 * cardNo string.
 */
package com.brirebex.waterer.operator.biz.event.card;

/**
 * 卡事件，使用内部类
 */
public class CardEvent {

    /**
     * 撤销未同步的充值
     */
    public static class RevokeRecharge {
        public String cardNo;

        public RevokeRecharge(String cardNo) {
            this.cardNo = cardNo;
        }
    }
}
