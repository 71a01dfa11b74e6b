/*
 * Draws a ring chart 140dp across in the view's top-left corner. setData keeps only the items with
 * a non-zero value, gives each one an integer sweep angle by its share of the total, stores it
 * with setSw and calls invalidate. onDraw then paints the items as pie slices in list order and
 * covers the centre with a white disc set 25dp in from the rim.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenvilia.wisdomstation.bean.CakeValue;
import com.fenvilia.wisdomstation.util.DensityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TieDouPieChartView extends View {

    /**
     * It is zero, so the gap terms in setData and onDraw add nothing.
     */
    private int sliceGap = 0;

    private int pieCenterX;
    private int pieCenterY;
    private int pieRadius;

    private Paint piePaint;
    private List<CakeValue> mPieItems;
    private float totalValue;
    private RectF pieOval;
    private RectF pieOvalIn;
    private Paint piePaintIn;
    private int widthXY;
    private int mSweep = 0;
    private int width;
    private int screenW;
    private int sweep = 0;

    public TieDouPieChartView(Context context) {
        super(context);
        init(context);
    }

    public TieDouPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TieDouPieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The chart size is fixed here in dp and is not taken from the view's measured size.
        screenW = DensityUtils.dip2px(context, 140);
        width = DensityUtils.dip2px(context, 25);
        widthXY = DensityUtils.dip2px(context, 25);
        pieCenterX = screenW / 2;
        pieCenterY = screenW / 2;
        pieRadius = screenW / 2;

        pieOval = new RectF();
        pieOval.left = pieCenterX - pieRadius;
        pieOval.top = pieCenterY - pieRadius;
        pieOval.right = pieCenterX + pieRadius;
        pieOval.bottom = pieCenterY + pieRadius;

        pieOvalIn = new RectF();
        // Insetting by width on each side gives a ring 25dp thick around a 90dp white centre.
        pieOvalIn.left = pieOval.left + width;
        pieOvalIn.top = pieOval.top + width;
        pieOvalIn.right = pieOval.right - width;
        pieOvalIn.bottom = pieOval.bottom - width;

        piePaint = new Paint();
        piePaint.setAntiAlias(true);
        piePaint.setStyle(Paint.Style.FILL);

        piePaintIn = new Paint();
        piePaintIn.setAntiAlias(true);
        piePaintIn.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mPieItems != null && mPieItems.size() > 0) {
            // Angles start at sweep, which is 0 degrees and which Canvas.drawArc puts at three
            // o'clock, and they run clockwise.
            mSweep = sweep + sliceGap;
            for (int i = 0; i < mPieItems.size(); i++) {
                // Color.parseColor throws on a string it cannot read, so each item color must be
                // in a form such as "#RRGGBB".
                piePaint.setColor(Color.parseColor(mPieItems.get(i).getColors()));
                canvas.drawArc(pieOval, mSweep, mPieItems.get(i).getSw(), true, piePaint);
                mSweep = mSweep + mPieItems.get(i).getSw() + sliceGap;
            }
        } else if (mPieItems != null && mPieItems.size() == 0) {
            piePaint.setColor(Color.parseColor("#AAAAAA"));
            canvas.drawArc(pieOval, 0, 360, true, piePaint);
        }

        piePaintIn.setColor(Color.WHITE);
        canvas.drawArc(pieOvalIn, 0, 360, true, piePaintIn);
    }

    public void setData(List<CakeValue> list) {
        List<CakeValue> pieValues = new ArrayList<CakeValue>();
        totalValue = 0;
        // list must not be null. Zero values add nothing to the sum, and when every value is zero
        // no item is kept, so the loop below never divides by the zero total.
        for (CakeValue value : list) {
            totalValue += value.getItemValue();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemValue() != 0) {
                pieValues.add(list.get(i));
            }
        }
        mPieItems = pieValues;

        int width = 0;
        if (mPieItems.size() > 1) {
            width = sliceGap * mPieItems.size();
        } else {
            width = 0;
        }
        float cumValue = 0;
        int used = 0;
        for (int i = 0; i < mPieItems.size(); i++) {
            piePaint.setColor(Color.parseColor(mPieItems.get(i).getColors()));
            double value = mPieItems.get(i).getItemValue();
            cumValue += value;
            DecimalFormat df = new DecimalFormat("0"); //取整
            // DecimalFormat "0" rounds half-even; rounding the running total and taking the
            // difference keeps the angles summing to 360 minus the gaps.
            int sw = Integer.parseInt(df.format(cumValue / totalValue * (360 - width))) - used;
            // For seven equal values the rounded running totals are 51, 103, 154, 206, 257, 309
            // and 360, which gives sweeps of 51, 52, 51, 52, 51, 52 and 51.
            used += sw;
            mPieItems.get(i).setSw(sw);
        }

        // Redraws so that onDraw uses the new sweeps.
        invalidate();
    }
}
