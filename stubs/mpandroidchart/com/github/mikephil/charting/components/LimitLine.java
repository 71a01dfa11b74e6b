// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): a limit line (named by the app as a type only).
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
}
