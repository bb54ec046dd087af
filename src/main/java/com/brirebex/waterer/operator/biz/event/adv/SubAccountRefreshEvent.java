/*
 * Carries no data; only its type tells receivers to refresh.
 */
package com.brirebex.waterer.operator.biz.event.adv;

/**
 * 子账号新增或修改
 */
public class SubAccountRefreshEvent {

    public SubAccountRefreshEvent() {
    }
}
