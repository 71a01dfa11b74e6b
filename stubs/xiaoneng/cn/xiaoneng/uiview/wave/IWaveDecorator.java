// Stand-in for Xiaoneng's wave look (sources, peaks, phase).
package cn.xiaoneng.uiview.wave;

public interface IWaveDecorator {
    InputSourceFeature[] getInputSourceFeatures();

    int getPeakCount();

    int getInputIgnore();

    boolean isPhaseIncreaseAuto();

    float getPhaseIncreaseSpeed();
}
