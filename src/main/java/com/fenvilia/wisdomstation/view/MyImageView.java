package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-screen picture of the picture display screen.
 */
public class MyImageView extends androidx.appcompat.widget.AppCompatImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
