/*
 * Blocks user swipes while noScroll is true by refusing touch events; setCurrentItem is not
 * affected.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off (setNoScroll(true)); pages still change by code.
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
        // Returning false without calling super leaves the event unconsumed.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because the pager does not intercept, child views still get their touches while swiping
        // is off.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
