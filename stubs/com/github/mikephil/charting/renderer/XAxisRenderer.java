// Stand-in for MPAndroidChart's XAxisRenderer: draws x-axis labels with its label paint.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Ignores the view-port handler and transformer it is given, and draws only through drawLabel.
 */
public class XAxisRenderer {

    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        if (xAxis != null) {
            mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(xAxis.getTextSize()));
            mAxisLabelPaint.setColor(xAxis.getTextColor());
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
