/*
 * Supplies fixed settings for the wave view: two input sources, each with three numbers and a
 * two-color gradient over stops 0 and 1, plus a peak count, an input-ignore count and an automatic
 * phase increase at a fixed negative speed.
 */
package cn.xiaoneng.uiview.wave;

import android.graphics.Color;

public class SimpleWaveDecorator implements IWaveDecorator {
    @Override
    public InputSourceFeature[] getInputSourceFeatures() {
        // Color.parseColor reads eight hex digits as alpha, then red, green and blue.
        int purple = Color.parseColor("#BB9661FF");
        int blue = Color.parseColor("#BB4687FF");
        int cyan = Color.parseColor("#BBD4DCFF");
        // A new array and new features are built on every call.
        return new InputSourceFeature[] {
                new InputSourceFeature(
                        4,0.4f,0.01f,
                        new int[]{cyan, blue},
                        new float[]{0.f, 1.f}),
                new InputSourceFeature(6,0.9f,0.01f,
                        new int[]{blue, purple},
                        new float[]{0.f, 1.f})
        };
    }

    @Override
    public int getPeakCount() {
        return 26;
    }

    @Override
    public int getInputIgnore() {
        return 2;
    }

    @Override
    public boolean isPhaseIncreaseAuto() {
        return true;
    }

    @Override
    public float getPhaseIncreaseSpeed() {
        return -0.15f;
    }
}
