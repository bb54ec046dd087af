package com.brirebex.waterer.operator.ui.widget.chart;

import android.content.Context;

/**
 * Line chart marker: the same as the bar chart's (entry data as text, beside the point).
 */
public class LineMarkerView extends BarMakerView {

    public LineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
