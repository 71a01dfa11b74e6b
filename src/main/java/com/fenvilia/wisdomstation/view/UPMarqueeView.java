/*
 * Cycles through its child views at a fixed interval. Each new view slides up from below while the
 * old one slides out at the top. setViews replaces the children and starts cycling, and runFlipper
 * and stopFlipper start and stop it. A single child is never set flipping.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical marquee: shows its child views one at a time, each scrolling up into place every 3 s.
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // The in animation runs from one view height below (y factor 1) to the view's place. The
        // out animation runs from its place to one height above (-1). Both take 500 ms, well
        // inside the 3,000 ms interval.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setViews(List<View> views) {
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        runFlipper();
    }

    /** Flips only when there is more than one line to show. */
    public void runFlipper() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopFlipper() {
        stopFlipping();
    }
}
