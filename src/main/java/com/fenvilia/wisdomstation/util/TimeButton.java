/*
 * Adds only a second name: DoTime forwards to the inherited doTime, and the constructor passes the
 * layout attributes straight through.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older screens' view.TimeButton, started with DoTime().
 */
public class TimeButton extends com.fenvilia.wisdomstation.view.TimeButton {
    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void DoTime() {
        doTime();
    }
}
