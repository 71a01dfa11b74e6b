/*
 * Subclass that adds nothing to view.CircularImageView and keeps only the two-argument
 * constructor, so it can be created from XML layouts but not from a Context alone.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvilia.wisdomstation.view.CircularImageView;

/**
 * The older screens' name for view.CircularImageView.
 */
public class CircularImage extends CircularImageView {
    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
