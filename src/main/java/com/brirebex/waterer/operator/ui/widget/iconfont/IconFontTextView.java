/*
 * Text view drawn in the icon font from the app's assets that can also show icon-font glyphs as
 * compound drawables on each side. At inflation it reads keys, size and colors from XML
 * attributes, builds one IconDrawable per given key, and lets drawables already set in XML keep
 * their slots. Later, setDrawStart, setDrawEnd and setDrawTop each rebuild one side and reapply
 * all four icon fields. A size passed to setDrawStart or setDrawEnd also applies to icons built
 * afterwards, and a drawableColor attribute overrides every side's own color.
 */
package com.brirebex.waterer.operator.ui.widget.iconfont;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brirebex.waterer.operator.R;

/**
 * @desc:
 * 代码改变图标
 * 使用setDrawStart、setDrawEnd等
 */
public class IconFontTextView extends AppCompatTextView {

    /**
     * Fallback for drawableIconSize. getDimension returns it unchanged, so it means 20 pixels, not
     * 20dp.
     */
    private final int DEFAULT_ICON_DRAW_SIZE = 20;
    private static final int DEFAULT_ICON_DRAW_COLOR = R.color.tab_item;
    private String drawLeftIconKey;
    private String drawRightIconKey;
    private String drawTopIconKey;
    private String drawBottomIconKey;

    /**
     * drawableColor优先于drawableXXXColor
     */
    private Integer iconDrawColor;

    private int iconDrawStartColor;
    private int iconDrawEndColor;
    /**
     * Icon size in pixels, shared by every icon built after it is set. It stays 0 when the view is
     * created without attributes, until setDrawStart or setDrawEnd supplies a size.
     */
    private float iconDrawSize;
    private int iconDrawTopColor;
    private int iconDrawBottomColor;

    /**
     * Icons built from keys, one per side. The setters pass all four to setCompoundDrawables, so a
     * null field clears its slot.
     */
    IconDrawable iconLeft = null;
    IconDrawable iconTop = null;
    IconDrawable iconRight = null;
    IconDrawable iconBottom = null;

    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
        initCompoundDrawable(context, attrs);
    }

    private void initFont() {
        setTypeface(Typeface.createFromAsset(getContext().getApplicationContext().getAssets(), "iconfont/iconfont.ttf"), 0);
    }

    private void initCompoundDrawable(Context context, AttributeSet attrs) {
        // Without attributes, as in code construction, no icons are built and the colors stay 0.
        if (attrs != null) {

            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconFontTextView);
            //左上右下
            drawLeftIconKey = ta.getString(R.styleable.IconFontTextView_drawableLeftIcon);
            drawTopIconKey = ta.getString(R.styleable.IconFontTextView_drawableTopIcon);
            drawRightIconKey = ta.getString(R.styleable.IconFontTextView_drawableRightIcon);
            drawBottomIconKey = ta.getString(R.styleable.IconFontTextView_drawableBottomIcon);

            iconDrawSize = ta.getDimension(R.styleable.IconFontTextView_drawableIconSize, DEFAULT_ICON_DRAW_SIZE);

            // Stored only when the attribute is present. Otherwise iconDrawColor stays null and
            // the per-side colors apply.
            if (ta.hasValue(R.styleable.IconFontTextView_drawableColor)) {
                iconDrawColor = ta.getColor(R.styleable.IconFontTextView_drawableColor, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
            }

            iconDrawStartColor = ta.getColor(R.styleable.IconFontTextView_drawableStartColor, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
            iconDrawEndColor = ta.getColor(R.styleable.IconFontTextView_drawableEndColor, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
            iconDrawTopColor = ta.getColor(R.styleable.IconFontTextView_drawableTopColor, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));
            iconDrawBottomColor = ta.getColor(R.styleable.IconFontTextView_drawableBottomColor, ContextCompat.getColor(context, DEFAULT_ICON_DRAW_COLOR));

            convertToDrawable();
            ta.recycle();
        }
    }

    private void convertToDrawable() {
        if (drawLeftIconKey != null) {
            iconLeft = new IconDrawable(getContext(), drawLeftIconKey);
            setIconDraw(iconLeft, iconDrawStartColor);
        }
        if (drawTopIconKey != null) {
            iconTop = new IconDrawable(getContext(), drawTopIconKey);
            setIconDraw(iconTop, iconDrawTopColor);
        }
        if (drawRightIconKey != null) {
            iconRight = new IconDrawable(getContext(), drawRightIconKey);
            setIconDraw(iconRight, iconDrawEndColor);
        }
        if (drawBottomIconKey != null) {
            iconBottom = new IconDrawable(getContext(), drawBottomIconKey);
            setIconDraw(iconBottom, iconDrawBottomColor);
        }

        //如果存在xml指定图标，就使用xml
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable left = drawables[0];
        Drawable top = drawables[1];
        Drawable right = drawables[2];
        Drawable bottom = drawables[3];
        if (left == null) {
            left = iconLeft;
        }
        if (top == null) {
            top = iconTop;
        }
        if (right == null) {
            right = iconRight;
        }
        if (bottom == null) {
            bottom = iconBottom;
        }
        setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawStart(int drawableResId, Float drawSize) {
        drawLeftIconKey = getContext().getResources().getString(drawableResId);
        if (drawSize != null) {
            // A null size keeps the current iconDrawSize. A given size is in dp, so 18 at density
            // 3 gives 54 pixels.
            iconDrawSize = dp2Px(drawSize);
        }
        iconLeft = new IconDrawable(getContext(), drawLeftIconKey);
        setIconDraw(iconLeft, iconDrawStartColor);
        // The other slots are set from the icon fields, so a drawable that XML supplied for
        // another side is replaced by that field.
        setCompoundDrawables(iconLeft, iconTop, iconRight, iconBottom);
    }

    public void setDrawEnd(int drawableResId, float drawSize) {
        // A resource id of 0 or less removes the right icon. Otherwise drawSize is always
        // converted and stored.
        if (drawableResId > 0) {
            drawRightIconKey = getContext().getResources().getString(drawableResId);
            iconDrawSize = dp2Px(drawSize);
            iconRight = new IconDrawable(getContext(), drawRightIconKey);
            setIconDraw(iconRight, iconDrawEndColor);
        } else {
            iconRight = null;
        }
        setCompoundDrawables(iconLeft, iconTop, iconRight, iconBottom);
    }

    /**
     * Uses the current iconDrawSize, since this setter takes no size of its own.
     */
    public void setDrawTop(int drawableResId) {
        drawTopIconKey = getContext().getResources().getString(drawableResId);
        iconTop = new IconDrawable(getContext(), drawTopIconKey);
        setIconDraw(iconTop, iconDrawTopColor);
        setCompoundDrawables(iconLeft, iconTop, iconRight, iconBottom);
    }

    private void setIconDraw(IconDrawable iconDrawable, int color) {
        // The float size is truncated to whole pixels.
        iconDrawable.sizePx((int) iconDrawSize);
        // A drawableColor attribute wins over the per-side color passed in.
        if (iconDrawColor != null) {
            iconDrawable.color(iconDrawColor);
        } else {
            iconDrawable.color(color);
        }

        // Bounds equal to the drawable's minimum size are needed for setCompoundDrawables to show
        // it at that size.
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
    }

    public int dp2Px(float dp) {
        // The result is truncated, so 18dp at density 2.75 gives 49.5 and returns 49.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
