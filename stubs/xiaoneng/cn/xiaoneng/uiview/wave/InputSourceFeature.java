// Stand-in for Xiaoneng's wave source: wave count, share of the height at full volume, share at silence, gradient.
package cn.xiaoneng.uiview.wave;

public class InputSourceFeature {
    final int waves;
    final float amplitude;
    final float minAmplitude;
    final int[] colors;
    final float[] positions;

    public InputSourceFeature(int waves, float amplitude, float minAmplitude, int[] colors, float[] positions) {
        this.waves = waves;
        this.amplitude = amplitude;
        this.minAmplitude = minAmplitude;
        this.colors = colors;
        this.positions = positions;
    }
}
