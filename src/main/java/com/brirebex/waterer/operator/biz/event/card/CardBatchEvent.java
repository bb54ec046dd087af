package com.brirebex.waterer.operator.biz.event.card;

/**
 * 批量操作成功，使用内部类
 */
public class CardBatchEvent {

    /**
     * 批量开卡
     */
    public static class Create {
    }

    /**
     * 批量充值
     */
    public static class Recharge {
    }
}
