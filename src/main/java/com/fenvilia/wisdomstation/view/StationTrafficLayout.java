/*
 * Keeps a parent from taking over a gesture inside this layout: every touch event except ACTION_UP
 * asks the parent not to intercept, and returning false lets all events go on to the children.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class StationTrafficLayout extends LinearLayout {
    public StationTrafficLayout(Context context) {
        this(context, null);
    }

    public StationTrafficLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StationTrafficLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Lifting the request on ACTION_UP lets the parent intercept again on the next
            // gesture.
            getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
