// Stand-in for Xiaoneng's voice wave: one sine line per source of SimpleWaveDecorator, its height following the input volume (0-30).
package cn.xiaoneng.uiview.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class IFlyWaveView extends View {
    private final IWaveDecorator decorator = new SimpleWaveDecorator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float level;
    private float phase;

    public IFlyWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    public void input(int volume) {
        level = volume <= decorator.getInputIgnore() ? 0 : Math.min(volume, 30) / 30f;
        if (decorator.isPhaseIncreaseAuto()) phase += decorator.getPhaseIncreaseSpeed();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float middle = getHeight() / 2f;
        int steps = decorator.getPeakCount() * 4;
        for (InputSourceFeature source : decorator.getInputSourceFeatures()) {
            float height = middle * Math.max(source.minAmplitude, level * source.amplitude);
            paint.setShader(new LinearGradient(0, 0, width, 0, source.colors, source.positions, Shader.TileMode.CLAMP));
            path.reset();
            for (int i = 0; i <= steps; i++) {
                float y = middle + height * (float) Math.sin(2 * Math.PI * source.waves * i / steps + phase);
                if (i == 0) path.moveTo(0, y);
                else path.lineTo(width * i / steps, y);
            }
            canvas.drawPath(path, paint);
        }
    }
}
