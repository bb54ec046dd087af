/*
 * Fieldless event; subscribers can match it only on its type.
 */
package com.brirebex.waterer.operator.biz.event.feedback;

public class AddFeedbackEvent {

    public AddFeedbackEvent() {

    }
}
