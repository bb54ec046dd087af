/*
 * Has no fields; the type alone signals the event.
 */
package com.brirebex.waterer.operator.biz.event.card;

/**
 * 补卡成功
 */
public class ReissueCardEvent {

    public ReissueCardEvent() {
    }
}
