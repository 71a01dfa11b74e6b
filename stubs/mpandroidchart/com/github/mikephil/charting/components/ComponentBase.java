// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): settings shared by axes, legend and description.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public boolean enabled = true;
    public float textSize = 10f;
    public int textColor = 0xff000000;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextSize(float size) {
        textSize = Math.max(6f, Math.min(24f, size));
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
