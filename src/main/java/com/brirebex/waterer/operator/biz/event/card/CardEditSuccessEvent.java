/*
 * Carries the edited Card object in a public, mutable field.
 */
package com.brirebex.waterer.operator.biz.event.card;

import com.brirebex.waterer.operator.model.card.Card;

/**
 * 卡信息修改成功
 */
public class CardEditSuccessEvent {
    public Card card;

    public CardEditSuccessEvent(Card card) {
        this.card = card;
    }
}
