// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): the bar sets of a chart, with bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    /** Places bar i of every set side by side in group i; each group is sets × (barWidth + barSpace) + groupSpace wide. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float interval = dataSets.size() * (barWidth + barSpace) + groupSpace;
        for (int k = 0; k < dataSets.size(); k++) {
            IBarDataSet set = dataSets.get(k);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * interval + groupSpace / 2 + k * (barWidth + barSpace) + barSpace / 2 + barWidth / 2);
            }
        }
    }
}
