/*
 * Normalises money text in an EditText after each change, so .5 becomes 0.5 and 1.234 becomes
 * 1.23. It calls onChange only once the text needs no rewrite.
 */
package com.brirebex.waterer.operator.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 金额输入：不能以 . 开头（补 0），最多两位小数（多余的截掉）；内容确定后回调 onChange
 */
class EditMoneyTextWatcher(private val editText: EditText, private val onChange: (() -> Unit)? = null) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable returns without calling onChange.
        var content = s?.toString() ?: return
        if (content.startsWith(".")) content = "0$content"
        val moneys = content.split(".")
        if (moneys.size > 1 && moneys[1].length > 2) content = moneys[0] + "." + moneys[1].substring(0, 2)
        if (content != s.toString()) {
            // 改写后会再走一次本方法，由那一次回调 onChange
            editText.setText(content)
            editText.setSelection(content.length)
            return
        }
        onChange?.invoke()
    }
}
