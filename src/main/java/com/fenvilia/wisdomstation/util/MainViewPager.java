/*
 * A support-library ViewPager whose swiping can be switched off. While noScroll is set, it neither
 * intercepts nor consumes touch events, so touches go to its children or its parent, and
 * setCurrentItem can still change pages from code.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.support.v4.view.ViewPager;

/**
 * view.MainViewPager for the older screens built on the support library's ViewPager.
 */
public class MainViewPager extends ViewPager {
    private boolean noScroll = false;

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with noScroll set the superclass never sees the event and no
        // drag starts.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
