/*
 * Compound view that inflates the test-mode item layout into itself. It reads the testName text
 * and an optional leftBg color from XML attributes. It exposes two selectable open and close
 * labels. setStatus keeps exactly one label selected. The click listener receives 1 for open and 0
 * for close.
 */
package com.brirebex.waterer.operator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brirebex.waterer.operator.R

/**
 * 测试模式的一项：名称（testName，背景 leftBg）、开、关
 */
class DeviceTestModeItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val txtOpen: TextView
    private val txtClose: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_device_test_mode_item, this, true)
        val txtTestName = findViewById<TextView>(R.id.txtTestName)
        txtOpen = findViewById(R.id.txtOpen)
        txtClose = findViewById(R.id.txtClose)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceTestModeItemView)
        txtTestName.text = typedArray.getString(R.styleable.DeviceTestModeItemView_testName)
        // Without the attribute, the background from the layout is kept.
        if (typedArray.hasValue(R.styleable.DeviceTestModeItemView_leftBg)) {
            txtTestName.setBackgroundColor(typedArray.getColor(R.styleable.DeviceTestModeItemView_leftBg, 0))
        }
        // The TypedArray must be recycled after reading and not used afterwards.
        typedArray.recycle()
    }

    /** 开：选中“开”，关：选中“关” */
    fun setStatus(isOpen: Boolean) {
        txtOpen.isSelected = isOpen
        // The two labels always hold opposite selected states.
        txtClose.isSelected = !isOpen
    }

    /** status：1 开，0 关 */
    fun setTestClickListener(listener: (View, Int) -> Unit) {
        txtOpen.setOnClickListener { listener(it, 1) }
        txtClose.setOnClickListener { listener(it, 0) }
    }
}
