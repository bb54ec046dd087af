/*
 * Chart marker that shows the highlighted entry's attached data as text and sits beside the
 * touched point, to its right by default or flipped to its left when it would cross the chart's
 * right edge. The offset and the text color use the same edge test, so a flipped marker always
 * gets white text and an unflipped one black text.
 */
package com.brirebex.waterer.operator.ui.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.brirebex.waterer.operator.R;

public class BarMakerView extends MarkerView {

    private TextView tvContent;

    public BarMakerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // find your layout components
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A null data object shows as the text "null".
        tvContent.setText(String.valueOf(e.getData()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = this.getOffset();
        Chart view = this.getChartView();
        float width = this.getWidth();
        float height = this.getHeight();
        int dp6 = ConvertUtils.dp2px(6);
        // show the marker on the left side when it would overflow the chart's right edge
        if (posX > view.getWidth() - width - dp6) {
            // Example: with a chart 1000px wide, a marker 200px wide and dp6 of 18px, the
            // threshold is 782, so posX 800 gives an x offset of -218.
            offset.x = -getWidth() - dp6;
        } else {
            offset.x = dp6;
        }
        // Centers the marker vertically on the point.
        offset.y = -(height / 2);
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        float width = this.getWidth();
        int dp6 = ConvertUtils.dp2px(6);
        // Same test as in getOffsetForDrawingAtPoint, so the text color matches the side the
        // marker was placed on.
        if (posX > this.getChartView().getWidth() - width - dp6) {
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        super.draw(canvas, posX, posY);
    }
}
