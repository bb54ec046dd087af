// Stand-in for MPAndroidChart's BarData: the bar data sets of a bar chart, their bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    /** In x-axis units. */
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /** One group holds one bar of each set: sets * (barWidth + barSpace) + groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Moves the i-th entry of every set into group i, the groups laid side by side from fromX:
     * each bar sits barSpace / 2 from its neighbours, each group groupSpace / 2 from the next.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        float interval = mBarWidth + barSpace;
        for (int set = 0; set < getDataSetCount(); set++) {
            List<? extends Entry> values = getDataSetByIndex(set).getValues();
            for (int i = 0; i < values.size(); i++) {
                values.get(i).setX(fromX + i * groupWidth + groupSpace / 2f + set * interval + interval / 2f);
            }
        }
    }
}
