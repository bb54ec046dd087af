/*
 * Marker event with no fields; only its type matters to receivers.
 */
package com.brirebex.waterer.operator.biz.event;

public class WxPayEvent {
}
