// Stand-in for MPAndroidChart's IDataSet: what a chart reads of any data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet {

    List<? extends Entry> getValues();

    int getColor();
}
