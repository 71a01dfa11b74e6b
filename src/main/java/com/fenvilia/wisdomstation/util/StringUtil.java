package com.fenvilia.wisdomstation.util;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * String checks and the pinyin helpers of the older screens.
 */
public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isPhone(String phone) {
        return AppUtil.isPhone(phone);
    }

    /** Pinyin of s: initials only when onlyFirst, else whole syllables, upper case. */
    public static String getPYIndexStr(String s, boolean onlyFirst) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            String py = Pinyin.toPinyin(c);
            sb.append(onlyFirst ? py.substring(0, 1) : py);
        }
        return sb.toString().toUpperCase();
    }

    /** Capitalises the first letter. */
    public static String SetStr(String s) {
        if (isNullOrEmpty(s)) return "";
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    /** The leading letter of a train code ("G1234" -> "G"). */
    public static String GetOneStr(String s) {
        return isNullOrEmpty(s) ? "" : s.substring(0, 1);
    }

    /** The first 16 characters, for a title shortened with "...". */
    public static String GetChar(String s) {
        return s.length() > 16 ? s.substring(0, 16) : s;
    }

    /** Minutes in a text such as "30分钟" as milliseconds. */
    public static long StringGetLong(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits) * 60 * 1000;
    }
}
