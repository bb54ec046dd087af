/*
 * Check box whose box is drawn as an icon-font glyph. The standard button drawable is removed, and
 * a state list of two icons is set as the left compound drawable with 8dp padding: gray when
 * unchecked and a configurable color when checked. The checked color is read from the
 * constructor's attributes before init runs, because init uses it.
 */
package com.brirebex.waterer.operator.ui.widget.iconfont;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.brirebex.waterer.operator.R;

public class IconCheckBox extends AppCompatCheckBox {

    private final int iconColor;
    private static final int DEFAULT_ICON_DRAW_COLOR = R.color.orange;

    public IconCheckBox(Context context) {
        this(context, null);
    }

    public IconCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconCheckBox(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconFontTextView);
        // The checked color comes from the IconFontTextView styleable's drawableBottomColor
        // attribute and defaults to orange.
        iconColor = ta.getColor(R.styleable.IconFontTextView_drawableBottomColor, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
        ta.recycle();

        init();

        // The click listener passes the current checked state back to setChecked.
        setOnClickListener(v -> setChecked(isChecked()));
    }

    private void init(){
        IconDrawable normalDrawable = new IconDrawable(getContext(), getContext().getString(R.string.icon_font_check_normal));
        normalDrawable.color(ContextCompat.getColor(getContext(), R.color.gray_d));
        normalDrawable.sizeDp(18);

        IconDrawable checkedDrawable = new IconDrawable(getContext(), getContext().getString(R.string.icon_font_check_checked));
        checkedDrawable.color(iconColor);
        checkedDrawable.sizeDp(18);

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{-android.R.attr.state_checked}, normalDrawable);
        bg.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        // Bounds are set explicitly because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws with whatever bounds the drawable already has.
        bg.setBounds(0, 0, bg.getMinimumWidth(), bg.getMinimumHeight());

        setButtonDrawable(null);
        setCompoundDrawables(bg, null, null, null);
        setCompoundDrawablePadding(convertDp2Px(8));
    }

    private int convertDp2Px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
