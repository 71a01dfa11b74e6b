package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvilia.wisdomstation.view.WrapHeightGridView;

/**
 * The older screens' name for view.WrapHeightGridView.
 */
public class MyGridView extends WrapHeightGridView {
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
