/*
 * Builds five equal-width image children in its constructor. setMark redraws them so that stars
 * below the mark are filled, and then reports the mark to the optional listener.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenvilia.wisdomstation.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Five tappable stars; the mark is the number of the star last tapped (0 before any tap).
 */
public class StarIndicator extends LinearLayout {
    private int mark;
    private OnMarkListener listener;

    public StarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 1; i <= 5; i++) {
            final int star = i;
            ImageView iv = new ImageView(context);
            iv.setPadding(6, 6, 6, 6);
            // Each star passes its 1-based number, so tapping the third star gives mark 3.
            iv.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> setMark(star)));
            addView(iv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // This runs before any listener can be set, so the initial 0 is never reported.
        setMark(0);
    }

    /**
     * Example: mark 3 fills children 0, 1 and 2. The value is stored unchecked, so above 5 fills
     * all stars and 0 or below fills none; the listener hears every call, even a repeat of the
     * same mark.
     */
    public void setMark(int mark) {
        this.mark = mark;
        for (int i = 0; i < getChildCount(); i++)
            ((ImageView) getChildAt(i)).setImageResource(i < mark ? R.drawable.ic_comment_star : R.drawable.ic_comment_star_nor);
        if (listener != null) listener.onMark(mark);
    }

    public int getMark() {
        return mark;
    }

    public void setOnMarkListener(OnMarkListener listener) {
        this.listener = listener;
    }

    public interface OnMarkListener {
        void onMark(int mark);
    }
}
