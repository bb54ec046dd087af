/*
 * Event carrying the int index of the main fragment to switch to.
 */
package com.brirebex.waterer.operator.biz.event;

public class SwitchMainFragmentEvent {
    public int index;

    public SwitchMainFragmentEvent(int index) {
        this.index = index;
    }
}
