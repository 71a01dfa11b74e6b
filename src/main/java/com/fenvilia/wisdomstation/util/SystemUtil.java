/*
 * Static helpers about the device, running processes and user taps, plus a builder for JSON
 * request bodies for OkHttp; the helpers do not depend on each other. Only the tap check keeps
 * state: one timestamp shared by every caller.
 */
package com.fenvilia.wisdomstation.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Device and process facts.
 */
public class SystemUtil {
    /**
     * Shared across all callers, so a tap on one screen counts toward the next check on any other.
     */
    private static long lastClickTime;

    /** True for a second tap within 800 ms. */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Every call, fast or not, becomes the new reference point, so taps 500 ms apart keep
        // returning true after the first one.
        boolean fast = time - lastClickTime < 800;
        lastClickTime = time;
        return fast;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's internal status_bar_height dimension by name and returns 0 when
        // that resource is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static RequestBody createRequestBody(JSONObject params) {
        // The JSON text is sent as the body with a UTF-8 JSON content type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
    }

    /** 0: the app's process is not running, 1: it is in the foreground, 2: in the background. */
    public static int isAppAlive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list is treated as not running.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // The process name must equal the package name exactly, so extra processes with
                // suffixed names are not matched; any importance other than foreground gives 2.
                if (info.processName.equals(packageName)) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? 1 : 2;
                }
            }
        }
        return 0;
    }
}
