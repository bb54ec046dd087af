/*
 * Renders a single glyph from the bundled icon font as a drawable, with colour and size set by
 * chaining color, sizeDp or sizePx after construction. The glyph is drawn as text at the bounds'
 * height and centred in them. Until a size call runs, the intrinsic size stays -1 and drawing
 * depends on bounds set elsewhere.
 */
package com.brirebex.waterer.operator.ui.widget.iconfont;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Draws one iconfont glyph (assets/iconfont/iconfont.ttf) as a square drawable.
 */
public class IconDrawable extends Drawable {

    private final Context context;
    private final String icon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size = -1;

    public IconDrawable(Context context, String icon) {
        this.context = context;
        this.icon = icon;
        paint.setTypeface(Typeface.createFromAsset(context.getApplicationContext().getAssets(), "iconfont/iconfont.ttf"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IconDrawable color(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    public IconDrawable sizeDp(int dp) {
        // Converts dp to pixels with the display density and truncates toward zero, so 24 dp at
        // density 2 gives 48 px.
        return sizePx((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public IconDrawable sizePx(int px) {
        size = px;
        setBounds(0, 0, px, px);
        invalidateSelf();
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setTextSize(bounds.height());
        Rect textBounds = new Rect();
        paint.getTextBounds(icon, 0, icon.length(), textBounds);
        // drawText takes a baseline y, so the glyph's own bounds centre is subtracted to centre it
        // vertically. In 48 px bounds, a glyph spanning -40..8 around the baseline has centre -16,
        // giving y = 24 + 16 = 40.
        float y = bounds.exactCenterY() - textBounds.exactCenterY();
        canvas.drawText(icon, bounds.exactCenterX(), y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
