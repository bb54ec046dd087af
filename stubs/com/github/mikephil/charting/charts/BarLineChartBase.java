// Stand-in for MPAndroidChart's BarLineChartBase: a chart with x and y axes; it draws each data set as a plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Unlike MPAndroidChart, which renders bars, grid lines and axis lines and handles touch gestures,
 * this stub draws only x-axis labels and one polyline per data set, scaled to the left axis. The
 * right axis, the border colour and the drag, scale, pinch and minimum-scale settings are stored
 * but have no effect.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final MPPointF mLabelAnchor = new MPPointF(0.5f, 0f);
    private int mBorderColor;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mScaleYEnabled = true;
    private float mMinScaleX = 1f;
    private float mMinScaleY = 1f;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mMinScaleX = scaleX;
        mMinScaleY = scaleY;
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    /**
     * Draws the no-data text, or a line through the entries of each set in its colour over the
     * axes' range (the data's, where the app set none), with the x-axis labels below.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        mPaint.setColor(mXAxis.getTextColor());
        if (mData == null || mData.getDataSetCount() == 0) {
            if (mNoDataText != null) {
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
                mPaint.setTextAlign(Paint.Align.LEFT);
            }
            return;
        }
        // The y range starts at 0, so it always takes in zero, and unlike the library no space-top
        // room is added above the largest value.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (IDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!Float.isNaN(mXAxis.getAxisMinimum())) minX = mXAxis.getAxisMinimum();
        if (!Float.isNaN(mXAxis.getAxisMaximum())) maxX = mXAxis.getAxisMaximum();
        if (!Float.isNaN(mAxisLeft.getAxisMinimum())) minY = mAxisLeft.getAxisMinimum();
        if (!Float.isNaN(mAxisLeft.getAxisMaximum())) maxY = mAxisLeft.getAxisMaximum();
        if (minX > maxX) {
            return;
        }
        float left = getPaddingLeft() + Utils.convertDpToPixel(getExtraLeftOffset());
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + Utils.convertDpToPixel(getExtraTopOffset());
        float bottom = getHeight() - getPaddingBottom() - Utils.convertDpToPixel(getExtraBottomOffset())
                - mPaint.getFontSpacing() - Utils.convertDpToPixel(mXAxis.getYOffset());
        float scaleX = (right - left) / (maxX > minX ? maxX - minX : 1f);
        float scaleY = (bottom - top) / (maxY > minY ? maxY - minY : 1f);

        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            ValueFormatter formatter = mXAxis.getValueFormatter();
            float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
            // Labels go at every granularity step from the first whole x value, so the axis's
            // label count is ignored here.
            for (float x = (float) Math.ceil(minX); x <= maxX; x += step) {
                String label = formatter != null ? formatter.getFormattedValue(x) : String.valueOf(x);
                Utils.drawXAxisValue(canvas, label, left + (x - minX) * scaleX,
                        bottom + Utils.convertDpToPixel(mXAxis.getYOffset()), mPaint, mLabelAnchor, 0f);
            }
        }
        mPaint.setStrokeWidth(Utils.convertDpToPixel(2f));
        for (IDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            float lastX = Float.NaN, lastY = Float.NaN;
            for (Entry e : set.getValues()) {
                float x = left + (e.getX() - minX) * scaleX;
                float y = bottom - (e.getY() - minY) * scaleY;
                if (!Float.isNaN(lastX)) {
                    canvas.drawLine(lastX, lastY, x, y, mPaint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
