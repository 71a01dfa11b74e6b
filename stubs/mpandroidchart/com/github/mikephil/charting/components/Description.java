// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): the chart description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
