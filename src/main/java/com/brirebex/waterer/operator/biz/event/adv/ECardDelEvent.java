/*
 * Carries no data; receivers react to its type alone.
 */
package com.brirebex.waterer.operator.biz.event.adv;

/**
 * 删除电子卡
 */
public class ECardDelEvent {

    public ECardDelEvent() {
    }
}
