package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Today's hourly weather; holds the hours it is given and redraws. */
public class MiuiWeatherView extends View {
    private final List<Object> data = new ArrayList<>();

    public MiuiWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) data.addAll(list);
        invalidate();
    }
}
