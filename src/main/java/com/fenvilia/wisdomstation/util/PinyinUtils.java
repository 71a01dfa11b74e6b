package com.fenvilia.wisdomstation.util;

import android.text.TextUtils;

/**
 * Index letters of the station and city pickers.
 */
public class PinyinUtils {
    /** The upper-case first letter of a pinyin, or "#" when it does not start with a letter. */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) return "#";
        String c = pinyin.substring(0, 1).toUpperCase();
        return c.matches("[A-Z]") ? c : "#";
    }

    /** As getFirstLetter, for a station's English (pinyin) name. */
    public static String getFirstLetter2(String stationEn) {
        return getFirstLetter(stationEn == null ? null : stationEn.trim());
    }
}
