/*
 * Adds nothing to CircularImageView, so inflating it from a layout clips to the same circle.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Another name for CircularImageView.
 */
public class CircularImage extends CircularImageView {
    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
