// Stand-in for MPAndroidChart v3.1 (com.github.mikephil.charting): a bar chart that draws the bars of its BarData
// (grouped or not, plain or gradient) on a Canvas, with a left Y axis, X axis labels from its value formatter,
// horizontal zoom with drag to scroll, and X/Y grow-in animations.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    /**
     * axisRight is handed out but never drawn here, whereas MPAndroidChart draws a right Y axis by
     * default; only the left axis gets labels and grid lines.
     */
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    /**
     * The legend only keeps its settings and is never drawn in this stub, unlike MPAndroidChart,
     * which draws an enabled legend by default.
     */
    private final Legend legend = new Legend();
    private final ValueFormatter defaultFormatter = new ValueFormatter() {
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * The description is stored but never drawn here; MPAndroidChart draws its description text in
     * a corner of the chart while it is enabled.
     */
    private Description description = new Description();
    private BarData data;
    private float scaleX = 1f, offsetX, lastTouchX, phaseX = 1f, phaseY = 1f, dragDecelerationFrictionCoef;
    private boolean dragEnabled = true, scaleEnabled = true, touchEnabled = true, drawBarShadow, drawBorders,
            drawGridBackground, highlightFullBarEnabled;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(BarData data) {
        this.data = data;
        offsetX = 0;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Resets the zoom to the whole data width. */
    public void fitScreen() {
        scaleX = 1f;
        offsetX = 0;
        invalidate();
    }

    /** Multiplies the horizontal zoom (never below 1, the whole data width). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Stored only: this stub has no pinch zoom, which MPAndroidChart offers while scaling is
     * enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Stored only: a drag here stops when the finger lifts, with no fling for MPAndroidChart to
     * slow down by this coefficient.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * Stored only; this stub never highlights a bar on touch, unlike MPAndroidChart.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, true);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, Easing.EasingFunction easing, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (x) phaseX = (Float) a.getAnimatedValue();
                else phaseY = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float xMin() {
        float min = Float.MAX_VALUE;
        for (IBarDataSet set : data.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) min = Math.min(min, set.getEntryForIndex(i).getX());
        return xAxis.axisMinimum != null ? xAxis.axisMinimum : min - data.getBarWidth() / 2;
    }

    private float xMax() {
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : data.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getX());
        return max + data.getBarWidth() / 2;
    }

    private float visibleRange() {
        return (xMax() - xMin()) / scaleX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only a one-finger horizontal drag of a zoomed-in chart is handled here; taps, double-tap
        // zoom and pinch, which MPAndroidChart handles, go back unhandled.
        if (!touchEnabled || !dragEnabled || data == null || scaleX <= 1f) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float range = xMax() - xMin();
            offsetX -= (e.getX() - lastTouchX) / getWidth() * visibleRange();
            offsetX = Math.max(0, Math.min(range - visibleRange(), offsetX));
            invalidate();
        }
        lastTouchX = e.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setShader(null);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getDataSets().isEmpty() || xMax() <= xMin()) {
            paint.setColor(0xfff7bd51);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float yMax = 0;
        for (IBarDataSet set : data.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) yMax = Math.max(yMax, set.getEntryForIndex(i).getY());
        float yMin = axisLeft.axisMinimum != null ? axisLeft.axisMinimum : 0f;
        double raw = Math.max((yMax * 1.1f - yMin) / 5, 1e-6), mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / mag;
        float step = (float) ((norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * mag);
        float yTop = yMin + (float) Math.ceil((yMax - yMin) * 1.1f / step) * step;
        if (yTop <= yMin) yTop = yMin + step;

        float pad = 8 * density;
        paint.setTextSize(axisLeft.textSize * density);
        float left = axisLeft.enabled ? paint.measureText(format(axisLeft, yTop)) + 2 * pad : pad;
        paint.setTextSize(xAxis.textSize * density);
        float labelHeight = xAxis.enabled ? paint.getTextSize() + pad : 0;
        boolean labelsBottom = xAxis.position == XAxis.XAxisPosition.BOTTOM;
        RectF content = new RectF(left, pad + (labelsBottom ? 0 : labelHeight),
                getWidth() - pad, getHeight() - pad - (labelsBottom ? labelHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) return;
        float from = xMin() + offsetX, range = visibleRange();

        if (drawGridBackground) {
            paint.setColor(0xfff0f0f0);
            canvas.drawRect(content, paint);
        }
        paint.setTextSize(axisLeft.textSize * density);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int k = 0; yMin + k * step <= yTop + step / 2; k++) {
            float v = yMin + k * step, y = content.bottom - (v - yMin) / (yTop - yMin) * content.height();
            if (axisLeft.enabled && axisLeft.drawGridLines) {
                paint.setColor(0xffe0e0e0);
                paint.setPathEffect(axisLeft.gridDashPathEffect);
                canvas.drawLine(content.left, y, content.right, y, paint);
                paint.setPathEffect(null);
            }
            if (axisLeft.enabled) {
                paint.setColor(axisLeft.textColor);
                canvas.drawText(format(axisLeft, v), content.left - pad, y + paint.getTextSize() / 3, paint);
            }
        }
        paint.setColor(0xff888888);
        if (axisLeft.enabled && axisLeft.drawAxisLine) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        float axisY = labelsBottom ? content.bottom : content.top;
        if (xAxis.enabled && xAxis.drawAxisLine) canvas.drawLine(content.left, axisY, content.right, axisY, paint);

        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        if (xAxis.enabled) {
            paint.setTextSize(xAxis.textSize * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float shift = xAxis.centerAxisLabels ? xAxis.granularity / 2 : 0;
            for (float v = (float) Math.floor(from); v <= from + range; v += xAxis.granularity) {
                float x = content.left + (v + shift - from) / range * content.width();
                if (xAxis.drawGridLines) {
                    paint.setColor(0xffe0e0e0);
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                }
                paint.setColor(xAxis.textColor);
                canvas.drawText(format(xAxis, v), x, labelsBottom ? content.bottom + labelHeight : content.top - pad, paint);
            }
        }
        for (IBarDataSet set : data.getDataSets()) {
            GradientColor gradient = set.getGradientColor();
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry entry = set.getEntryForIndex(i);
                RectF bar = new RectF(
                        content.left + (entry.getX() - data.getBarWidth() / 2 - from) / range * content.width(),
                        content.bottom - (entry.getY() * phaseY - yMin) / (yTop - yMin) * content.height(),
                        content.left + (entry.getX() + data.getBarWidth() / 2 - from) / range * content.width(),
                        content.bottom);
                if (drawBarShadow) {
                    paint.setShader(null);
                    paint.setColor(0x22000000);
                    canvas.drawRect(bar.left, content.top, bar.right, content.bottom, paint);
                }
                paint.setColor(set.getColor());
                paint.setShader(gradient == null ? null : new LinearGradient(bar.left, bar.bottom, bar.left, bar.top,
                        gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
                canvas.drawRect(bar, paint);
                paint.setShader(null);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(0xff333333);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(defaultFormatter.getFormattedValue(entry.getY()), bar.centerX(), bar.top - pad / 2, paint);
                }
            }
        }
        canvas.restore();
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xff000000);
            canvas.drawRect(content, paint);
        }
    }

    private String format(AxisBase axis, float value) {
        return (axis.valueFormatter != null ? axis.valueFormatter : defaultFormatter).getFormattedValue(value);
    }
}
