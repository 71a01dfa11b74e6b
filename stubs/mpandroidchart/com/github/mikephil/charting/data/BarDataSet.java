// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): a labelled list of bars with its colours.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private GradientColor gradientColor;
    private boolean drawValues = true;
    private float formLineWidth, formSize;
    private int highLightAlpha;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor() {
        // Always the same colour: it matches MPAndroidChart's default set colour, but this stub
        // has no setColor to change it.
        return 0xff8ceaff;
    }

    @Override
    public GradientColor getGradientColor() {
        return gradientColor;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setGradientColor(int startColor, int endColor) {
        gradientColor = new GradientColor(startColor, endColor);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }
}
