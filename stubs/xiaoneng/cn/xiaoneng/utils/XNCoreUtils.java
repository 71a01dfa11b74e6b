// Stand-in for Xiaoneng's unit helper.
package cn.xiaoneng.utils;

import android.content.Context;

public class XNCoreUtils {
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
