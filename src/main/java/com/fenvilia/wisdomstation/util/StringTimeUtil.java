package com.fenvilia.wisdomstation.util;

/**
 * Time between two "yyyy-MM-dd HH:mm" moments, as text.
 */
public class StringTimeUtil {
    /** From now to then, e.g. "2小时5分钟". */
    public static String getTimeDifference(String then, String now) {
        long minutes = Math.max(0, (DateUtil.dateToStampS(then) - DateUtil.dateToStampS(now)) / 60000);
        return (minutes >= 60 ? minutes / 60 + "小时" : "") + minutes % 60 + "分钟";
    }
}
