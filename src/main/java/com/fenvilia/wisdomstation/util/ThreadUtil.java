/*
 * Queues runnables onto the main thread through one shared Handler bound to the main Looper.
 */
package com.fenvilia.wisdomstation.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {

    private static Handler mHandler = new Handler(Looper.getMainLooper());

    static void runOnUiThread(Runnable runnable) {

        mHandler.post(runnable);
    }
}
