// Stand-in for MPAndroidChart's BarDataSet: a series of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Icon and gradient settings are stored here but never drawn.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private boolean mDrawIcons = true;
    private int mGradientStartColor;
    private int mGradientEndColor;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setGradientColor(int startColor, int endColor) {
        mGradientStartColor = startColor;
        mGradientEndColor = endColor;
    }
}
