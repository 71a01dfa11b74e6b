// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): a set of bars as the chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor();

    GradientColor getGradientColor();

    boolean isDrawValuesEnabled();
}
