/*
 * Radio button that, like the check box variant, draws its button as a state list of two icon-font
 * glyphs set as the left compound drawable: gray when unchecked and a configurable color when
 * checked. Its attributes set the checked color and the padding between icon and text. The view is
 * made clickable unless the layout says otherwise.
 */
package com.brirebex.waterer.operator.ui.widget.iconfont;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.brirebex.waterer.operator.R;

public class IconRadioButton extends AppCompatRadioButton {

    private int iconColor;
    private float drawablePadding;
    private static final int DEFAULT_ICON_DRAW_COLOR = R.color.orange;

    public IconRadioButton(Context context) {
        this(context, null);
    }

    public IconRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconRadioButton);
        // selectedColor defaults to orange when the attribute is absent.
        iconColor = ta.getColor(R.styleable.IconRadioButton_selectedColor, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
        // Clickable is forced on only when android:clickable is missing. An explicit false is
        // kept, and then no click listener is attached below.
        if (!ta.hasValue(R.styleable.IconRadioButton_android_clickable)) {
            setClickable(true);
        }
        drawablePadding = ta.getDimension(R.styleable.IconRadioButton_drawablePadding, convertDp2Px(8));
        ta.recycle();

        init();

        // Checked through isClickable, so it reflects both the attribute and the forced default
        // above. The listener passes the current checked state back to setChecked.
        if (isClickable()) {
            setOnClickListener(v -> setChecked(isChecked()));
        }
    }

    private void init() {
        IconDrawable normalDrawable = new IconDrawable(getContext(), getContext().getString(R.string.icon_font_check_normal));
        normalDrawable.color(ContextCompat.getColor(getContext(), R.color.gray_d));
        normalDrawable.sizeDp(18);

        IconDrawable checkedDrawable = new IconDrawable(getContext(), getContext().getString(R.string.icon_font_check_checked));
        checkedDrawable.color(iconColor);
        checkedDrawable.sizeDp(18);

        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{-android.R.attr.state_checked}, normalDrawable);
        bg.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        // Explicit bounds are needed because setCompoundDrawables uses the drawable's existing
        // bounds.
        bg.setBounds(0, 0, bg.getMinimumWidth(), bg.getMinimumHeight());

        setButtonDrawable(null);
        setCompoundDrawables(bg, null, null, null);
        // drawablePadding is already in pixels; the default 8 is converted from dp, giving 8dp.
        setCompoundDrawablePadding((int) drawablePadding);
    }

    private int convertDp2Px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

}
