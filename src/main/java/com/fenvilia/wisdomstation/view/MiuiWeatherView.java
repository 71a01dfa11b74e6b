/*
 * Draws one column per list item, splitting the width evenly. Each column shows the item's time,
 * its temperature with a degree sign and its type, in three rows of centred dark grey 14sp text.
 * setData copies the list and redraws.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenvilia.wisdomstation.bean.WeatherBean;

import java.util.ArrayList;
import java.util.List;

/** Today's hourly weather: one column per hour, its time, temperature and kind, in three rows 30dp high. */
public class MiuiWeatherView extends View {
    /**
     * Typed as Object, but onDraw casts every item to TodayWeatherListBean, so any other item
     * throws ClassCastException there.
     */
    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());

    public MiuiWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) data.addAll(list);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (row * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // y centres text of the paint's size in the first row. At density 3, row is 90 px and the
        // text is 42 px, so the first baseline sits at 66. With no data the float division gives
        // infinity, but the loop draws nothing.
        float column = getWidth() / (float) data.size(), y = (row + paint.getTextSize()) / 2;
        for (int i = 0; i < data.size(); i++) {
            WeatherBean.DataBean.TodayWeatherListBean hour = (WeatherBean.DataBean.TodayWeatherListBean) data.get(i);
            // x is the middle of column i.
            float x = column * (i + 0.5f);
            canvas.drawText(hour.getTime(), x, y, paint);
            canvas.drawText(hour.getTemperature() + "°", x, y + row, paint);
            canvas.drawText(hour.getType(), x, y + row * 2, paint);
        }
    }
}
