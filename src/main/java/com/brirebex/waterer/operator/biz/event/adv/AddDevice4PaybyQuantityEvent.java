/*
 * Fieldless event; subscribers can match it only on its type.
 */
package com.brirebex.waterer.operator.biz.event.adv;

public class AddDevice4PaybyQuantityEvent {

    public AddDevice4PaybyQuantityEvent() {
    }
}
