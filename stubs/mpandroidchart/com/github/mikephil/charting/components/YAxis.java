// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): a Y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
