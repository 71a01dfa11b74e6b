/*
 * Converts density-independent pixels to whole pixels by passing the work to DisplayUtil.dp2Px.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;

public class DensityUtils {
    public static int dip2px(Context context, float dp) {
        return DisplayUtil.dp2Px(context, dp);
    }
}
