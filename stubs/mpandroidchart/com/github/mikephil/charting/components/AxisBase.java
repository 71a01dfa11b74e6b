// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): settings shared by the X and Y axes.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /**
     * Only a minimum can be forced here; this stub has no axis maximum, which MPAndroidChart's
     * AxisBase also offers.
     */
    public Float axisMinimum;
    public float granularity = 1f;
    public boolean centerAxisLabels, drawAxisLine = true, drawGridLines = true;
    public ValueFormatter valueFormatter;
    public DashPathEffect gridDashPathEffect;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
}
