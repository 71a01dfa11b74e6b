/*
 * A ViewPager that, while timed sliding is on, moves forward one page every four seconds using a
 * Runnable that posts itself again. setAdapter registers a BaseViewPagerAdapter as its own page
 * listener and starts near the middle of the adapter's looping range, so each step of one page
 * keeps wrapping through the items. Each path that starts the timer first removes any pending
 * callback, so at most one is queued.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager that turns to the next page every few seconds unless timed sliding is off.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final long SLIP_MS = 4000;
    /**
     * Remembered so that attaching to a window restarts the timer only if it was on.
     */
    private boolean timingSlip = true;
    /**
     * Posts itself again after each run, so a single post starts a cycle that only removeCallbacks
     * stops.
     */
    private final Runnable slip = new Runnable() {
        @Override
        public void run() {
            // With zero or one item the page stays where it is, but the cycle continues and picks
            // up a larger adapter later.
            if (getAdapter() != null && getAdapter().getCount() > 1) setCurrentItem(getCurrentItem() + 1);
            postDelayed(this, SLIP_MS);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseViewPagerAdapter adapter) {
        super.setAdapter(adapter);
        // Removes every earlier page listener, including any added by callers, before registering
        // the new adapter.
        clearOnPageChangeListeners();
        addOnPageChangeListener(adapter);
        // Jumps without animation; with 3 items this is a position where position % 3 is 0, so
        // item 0 shows first.
        setCurrentItem(adapter.startPosition(), false);
        // Reports the starting page to the adapter explicitly; this also covers a single item,
        // where the current item stays at 0.
        adapter.onPageSelected(getCurrentItem());
        // Restarts the wait, so the first page turn comes a full interval after the data is set.
        setTimingSlip(timingSlip);
    }

    public void setTimingSlip(boolean timingSlip) {
        this.timingSlip = timingSlip;
        removeCallbacks(slip);
        if (timingSlip) postDelayed(slip, SLIP_MS);
    }

    /**
     * Lets owners stop the timer; because timingSlip is left unchanged, the timer starts again
     * when the view is next attached or setTimingSlip(true) is called.
     */
    public void onDestroy() {
        removeCallbacks(slip);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setTimingSlip(timingSlip);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback before detaching stops the Runnable from running on, and holding
        // the view, after it leaves the window.
        removeCallbacks(slip);
        super.onDetachedFromWindow();
    }
}
