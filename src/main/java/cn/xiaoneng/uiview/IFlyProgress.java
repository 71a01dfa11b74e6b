/*
 * A looping busy indicator that draws up to eight filled dots on a ring around the view's center,
 * adding one larger dot per step. A posted runnable advances the step every 300 ms and
 * invalidates, so onDraw repaints with the new count. A global layout listener recomputes the
 * center and the size-scaled geometry whenever layout changes, and onDraw reads those shared
 * fields. Before the first layout they are all zero.
 */
package cn.xiaoneng.uiview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class IFlyProgress extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    private float mCenterX;
    private float mCenterY;
    private float mMinSideDimens;
    private float mUnitizedLength;
    private float mTopCircleCenterY;
    private float mRadiusDiff;
    private float mMinCircleRadius;

    private Paint mPaint;

    private int mStep;
    private int mStepDuration = 300;
    private Runnable mStepper = new Runnable() {
        @Override
        public void run() {
            // Increment then modulo keeps mStep in 0..7, so after step 7 it wraps to 0 and the
            // ring restarts with a single dot.
            mStep++;
            mStep = mStep % 8;
            invalidate();
            // Reposting itself keeps the cycle going every mStepDuration milliseconds.
            postDelayed(this, mStepDuration);
        }
    };

    public IFlyProgress(Context context) {
        this(context, null);
    }

    public IFlyProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IFlyProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initPaint();
        postDelayed(mStepper, mStepDuration);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setColor(Color.parseColor("#C2D7FF"));
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a single registration, so each layout pass runs
        // onGlobalLayout once.
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        updateLayoutParams();
        calcReferencePoints();
    }

    private void updateLayoutParams() {
        // Integer division happens before the float assignment, so a width of 101 gives a center
        // of 50, not 50.5.
        mCenterX = getWidth() / 2;
        mCenterY = getHeight() / 2;
        mMinSideDimens = Math.min(getWidth(), getHeight());
    }

    private void calcReferencePoints() {
        // One unit is the shorter side divided by 70, capped at 3 px: a 140 px side gives 2, and a
        // 300 px side gives 4.29, capped to 3.
        mUnitizedLength = Math.min(mMinSideDimens / 70, 3);
        // At a unit of 3, the dot ring sits 78 px above the center.
        mTopCircleCenterY = mCenterY - mUnitizedLength * 26;
        mMinCircleRadius = mUnitizedLength * 3;
        // Radii grow by 0.75 units per dot: at a unit of 3 they run from 9 up to 9 + 7 × 2.25 =
        // 24.75.
        mRadiusDiff = (mUnitizedLength * 6) / 8;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawProgress(canvas);
    }

    // Eight dots around the center, each one larger than the last; only dots up to mStep are drawn.
    private void drawProgress(Canvas canvas) {
        for (int i = 0; i < 8; i++) {
            // Rotations accumulate without save or restore, so dot i sits at (i + 1) × 45°, and
            // after eight turns the canvas is back at 360°.
            canvas.rotate(45, mCenterX, mCenterY);
            if (i <= mStep) {
                canvas.drawCircle(mCenterX, mTopCircleCenterY, i * mRadiusDiff + mMinCircleRadius, mPaint);
            }
        }
    }

}
