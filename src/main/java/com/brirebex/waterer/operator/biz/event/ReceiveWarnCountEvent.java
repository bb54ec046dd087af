/*
 * Event carrying a single int count in a public mutable field.
 */
package com.brirebex.waterer.operator.biz.event;

public class ReceiveWarnCountEvent {
    public int count;

    public ReceiveWarnCountEvent(int count) {
        this.count = count;
    }
}
