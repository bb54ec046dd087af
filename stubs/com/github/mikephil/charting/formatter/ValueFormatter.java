// Stand-in for MPAndroidChart's ValueFormatter: turns an axis or data value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
