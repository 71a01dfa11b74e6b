package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter bar of the city and station pickers; the same bar as SideLetterBar.
 */
public class SideLetterBar2 extends SideLetterBar {
    public SideLetterBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
