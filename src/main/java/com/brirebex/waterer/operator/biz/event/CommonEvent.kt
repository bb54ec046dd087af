/*
 * Holds common event payloads as nested classes; ChangeTheme carries an integer style.
 */
package com.brirebex.waterer.operator.biz.event

class CommonEvent {
    class ChangeTheme(val style: Int)
}
