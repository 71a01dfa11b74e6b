// Stand-in for Xiaoneng's logger.
package cn.xiaoneng.utils;

import android.util.Log;

public class NtLog {
    public static void i_logic(String msg) {
        Log.i("xiaoneng", msg);
    }
}
