/*
 * Builds a horizontal row from an inflated binding and styles it in init from the
 * HorizontalItemView XML attributes: a name with an optional start icon, an optional right-hand
 * value, an optional styled button and a right arrow. The button is created in code only when
 * btnTxt is set. Its click passes the current value text to btnClick. The setValue methods show
 * the value again if init hid it.
 */
package com.brirebex.waterer.operator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ViewHorizontalItemBinding
import com.brirebex.waterer.operator.util.UIUtil

/**
 *<p>描述：水平的自定板单项</P>
 */
class HorizontalItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: ViewHorizontalItemBinding? = null

    var txtBtn: TextView? = null

    // 也可以理解为ID
    var key: Any? = null

    /**
     * Receives the value text as it is at click time, not key; while this is null, button clicks
     * do nothing.
     */
    var btnClick: ((key: String) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        //初始化
        binding = ViewHorizontalItemBinding.inflate(LayoutInflater.from(context), this, true)
        //设定布局方向
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalItemView)


        if (a.hasValue(R.styleable.HorizontalItemView_name)) {
            binding?.txtName?.text = a.getString(R.styleable.HorizontalItemView_name)
        }


        if (a.hasValue(R.styleable.HorizontalItemView_leftIcon)) {
            binding?.txtName?.apply {
                setDrawStart(a.getResourceId(R.styleable.HorizontalItemView_leftIcon, -1), null)
            }
        }

        //右边字段内容
        if (a.hasValue(R.styleable.HorizontalItemView_value)) {
            binding?.txtValue?.text = a.getString(R.styleable.HorizontalItemView_value)
        }else{
            binding?.txtValue?.visibility = View.GONE
        }
        //右边字段内容字体大小
        if (a.hasValue(R.styleable.HorizontalItemView_valueSize)) {
            // getDimension already returns pixels after unit conversion, so the size is applied as
            // PX to avoid scaling it twice; the 14f default never applies because hasValue was
            // checked first.
            val dimension = a.getDimension(R.styleable.HorizontalItemView_valueSize, 14f)
            binding?.txtValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension)
        }
        //右边字段内容字体颜色
        if (a.hasValue(R.styleable.HorizontalItemView_valueColor)) {
            binding?.txtValue?.setTextColor(
                    a.getColor(
                            R.styleable.HorizontalItemView_valueColor,
                            ContextCompat.getColor(context, R.color.orange)
                    )
            )
        }


        //是否有按钮
        if (a.hasValue(R.styleable.HorizontalItemView_btnTxt)) {
            // Falls back to BtnSmall both when btnType is absent and, through getResourceId's
            // default, when the attribute is not a resource reference.
            val styleR = if (a.hasValue(R.styleable.HorizontalItemView_btnType))
                a.getResourceId(R.styleable.HorizontalItemView_btnType, R.style.BtnSmall)
            else
                R.style.BtnSmall
            txtBtn = getTxtBtn(styleR)
            txtBtn?.apply {
                text = a.getString(R.styleable.HorizontalItemView_btnTxt)
                visibility = View.VISIBLE
                setOnClickListener {
                    btnClick?.invoke(binding?.txtValue?.text.toString())
                }
            }
            // Inserts the button as child index 2 of linRoot, after its first two children;
            // addView throws if linRoot has fewer than two children.
            binding?.linRoot?.addView(txtBtn, 2)
        }
        //箭头是否可见,默认有一个箭头，有按钮默认无箭头
        if (a.hasValue(R.styleable.HorizontalItemView_arrowVisible)) {
            val arrowVisible: Boolean = a.getBoolean(R.styleable.HorizontalItemView_arrowVisible, true)
            binding?.txtRightArrow?.visibility = if(arrowVisible) View.VISIBLE else View.GONE

        }else{
            // Without arrowVisible, the arrow shows only when no button was added, because txtBtn
            // is non-null only after the btnTxt branch made it visible.
            binding?.txtRightArrow?.visibility = (if (txtBtn != null && txtBtn?.visibility == View.VISIBLE) View.GONE else View.VISIBLE)
        }
        // Recycled only after every attribute is read, since the TypedArray must not be used once
        // returned.
        a.recycle()
    }


    /**
     * Uses styleR as the default style resource, then fixes a 25dp height, a 15dp start margin and
     * 14sp text; init overwrites the placeholder text with btnTxt.
     */
    private fun getTxtBtn(styleR: Int): TextView {
        val textView = TextView(context, null, 0, styleR)
        val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                UIUtil.dpToPx(context, 25)
        )
        params.marginStart = UIUtil.dpToPx(context, 15)
        textView.setText(R.string.app_name)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        textView.layoutParams = params

        return textView
    }

    fun setValue(valueRes: Int) {
        binding?.txtValue?.setText(valueRes)
        binding?.txtValue?.visibility = View.VISIBLE
    }

    fun setValue(value: String) {
        binding?.txtValue?.text = value
        binding?.txtValue?.visibility = View.VISIBLE
    }

    fun getValue(): String? {
        return binding?.txtValue?.text?.toString()
    }

    /**
     * Expects a color resource ID, not a color int, because it resolves the value through
     * ContextCompat.
     */
    fun setValueColor(valueColor: Int) {
        binding?.txtValue?.setTextColor(ContextCompat.getColor(context, valueColor))
    }
}
