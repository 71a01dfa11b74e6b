// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): a bar's gradient, from start colour at the bottom to end colour at the top.
package com.github.mikephil.charting.model;

public class GradientColor {
    private final int startColor, endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
