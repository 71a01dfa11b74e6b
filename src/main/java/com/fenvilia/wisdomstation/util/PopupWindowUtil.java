package com.fenvilia.wisdomstation.util;

import android.view.View;

/**
 * Where a popup goes next to its anchor: below it, or above it when there is no room below.
 */
public class PopupWindowUtil {
    /** {x, y} in screen coordinates for showAtLocation with Gravity.START | Gravity.TOP. */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        boolean above = screenHeight - anchorLoc[1] - anchorHeight < height;
        return new int[]{screenWidth - width, above ? anchorLoc[1] - height : anchorLoc[1] + anchorHeight};
    }
}
