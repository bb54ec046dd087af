/*
 * Carries no data; receivers react to its type alone.
 */
package com.brirebex.waterer.operator.biz.event.card;

/**
 * 恢复卡
 */
public class CardRestoreEvent {

    public CardRestoreEvent() {
    }
}
