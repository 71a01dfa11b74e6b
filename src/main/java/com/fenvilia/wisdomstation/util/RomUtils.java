/*
 * Detects the device maker by matching Build.MANUFACTURER or Build.BRAND, ignoring case, against a
 * list of known names.
 */
package com.fenvilia.wisdomstation.util;

import android.os.Build;

/**
 * The phone maker, to pick its app store.
 */
public class RomUtils {
    private static boolean is(String... names) {
        for (String name : names) {
            // Either field may match, so a BRAND of "Redmi" makes isXiaomi true even when
            // MANUFACTURER is something else.
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) return true;
        }
        return false;
    }

    public static boolean isHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isXiaomi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isVivo() {
        return is("vivo");
    }
}
