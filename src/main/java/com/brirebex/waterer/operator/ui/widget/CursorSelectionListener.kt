package com.brirebex.waterer.operator.ui.widget

/**
 *<p>描述：光标监听接口</P>
 */
interface CursorSelectionListener {
    /**
     * 选择的位置开始改变
     */
    fun onSelectionChanged(selStart: Int, selEnd: Int)
}
