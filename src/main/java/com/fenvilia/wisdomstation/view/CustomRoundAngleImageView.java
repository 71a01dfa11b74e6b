/*
 * Clips the image drawing to a rectangle with its own radius at each corner. setRadius takes the
 * radii in dp and turns them into pixels.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with rounded corners, in dp (default 5).
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    private final Path path = new Path();
    /**
     * Eight values, an x and a y radius per corner in pixels, in the order top-left, top-right,
     * bottom-right, bottom-left that Path.addRoundRect expects.
     */
    private float[] radii;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(5, 5, 5, 5);
    }

    public void setRadius(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        float d = getResources().getDisplayMetrics().density;
        // At density 2, a 5 dp corner becomes 10 px on both axes.
        radii = new float[]{leftTop * d, leftTop * d, rightTop * d, rightTop * d,
                rightBottom * d, rightBottom * d, leftBottom * d, leftBottom * d};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The path is rebuilt on every draw, so a new size or new radii take effect at once.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
