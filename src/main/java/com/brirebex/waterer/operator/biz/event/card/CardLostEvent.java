/*
 * Fieldless event; subscribers can match it only on its type.
 */
package com.brirebex.waterer.operator.biz.event.card;

/**
 * 挂失成功
 */

public class CardLostEvent {

    public CardLostEvent() {
    }
}
