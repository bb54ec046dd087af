// Stand-in for MPAndroidChart's Utils: unit conversion and axis label drawing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Draws text at (x, y); the anchor is the point of the text's box placed there, in fractions
     * of its width and height (0.5, 0 is top centre). The text turns by angleDegrees around it.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float drawX = x - paint.measureText(text) * anchor.x;
        float drawY = y - metrics.ascent - (metrics.descent - metrics.ascent) * anchor.y;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, drawX, drawY, paint);
        c.restore();
    }
}
