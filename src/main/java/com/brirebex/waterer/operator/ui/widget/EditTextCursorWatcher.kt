/*
 * Forwards every cursor or selection change of an AppCompatEditText to one optional Kotlin
 * callback, which runs right after the base class has handled the change.
 */
package com.brirebex.waterer.operator.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 *<p>描述：可以监听光标的EditText</P>
 */
class EditTextCursorWatcher : AppCompatEditText {
    private var cursorSelectionListener: ((start:Int, end:Int) -> Unit)? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        cursorSelectionListener?.invoke(selStart, selEnd)
    }

    /**
     * Replaces any earlier callback, since only one is held; until this is called, selection
     * changes reach no listener.
     */
    fun setCursorSelectionListener(listener: (start:Int, end:Int) -> Unit) {
        cursorSelectionListener = listener
    }

}
