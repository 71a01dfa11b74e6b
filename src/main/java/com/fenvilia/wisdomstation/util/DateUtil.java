/*
 * Converts between the app's date strings, Date objects and epoch milliseconds, using Locale.CHINA
 * and the device time zone. Most public methods are thin wrappers over five private helpers.
 * format accepts a Date or a millisecond number, toDate tries a list of patterns, stamp and shift
 * catch parse failures, and parse is the raw SimpleDateFormat call. Each helper reports failure
 * its own way: stamp gives 0, shift returns the input, toDate gives null (its callers turn that
 * into ""), parseDate gives the epoch, and methods that call parse directly throw ParseException.
 */
package com.fenvilia.wisdomstation.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date formatting and arithmetic. Dates travel as "yyyy-MM-dd" strings or as milliseconds.
 */
public class DateUtil {
    public static final String SDF_3 = "yyyy-MM-dd HH:mm";
    public static final String SDF_6 = "MM月dd日 HH:mm";
    public static final String SDF_8 = "yyyy-MM-dd HH:mm:ss";
    private static final String YMD = "yyyy-MM-dd";
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * One day as 86,400,000 ms. Because DAY is long, days * DAY is computed in long, so large day
     * counts do not overflow int.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String format(Object date, String pattern) {
        // DateFormat.format takes an Object, so both a Date and a boxed long of milliseconds work.
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
    }

    /** A date string in any of the forms the app uses (or milliseconds); null when unreadable. */
    private static Date toDate(String date) {
        if (date == null) return null;
        // A string of ten or more digits is taken as milliseconds.
        if (date.matches("\\d{10,}")) return new Date(Long.parseLong(date));
        // Patterns are tried in order, and the first that parses wins. A value with a date and
        // minutes fails SDF_8 for lack of seconds and then matches SDF_3; if YMD came first, it
        // would parse the date part alone and drop the time.
        for (String p : new String[]{SDF_8, SDF_3, YMD, "yyyyMMdd", "yyyy年MM月dd日", "HH:mm"}) {
            try {
                return parse(date, p);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static long stamp(String date, String pattern) {
        try {
            return parse(date, pattern).getTime();
        } catch (Exception e) {
            // Any failure, including a null string, gives 0, which is the epoch rather than an
            // error value.
            return 0;
        }
    }

    private static String shift(String date, String pattern, int days) {
        try {
            // Parses the string, adds whole days as milliseconds, and formats the result back in
            // the same pattern; an unparseable string is returned unchanged.
            return format(new Date(parse(date, pattern).getTime() + days * DAY), pattern);
        } catch (ParseException e) {
            return date;
        }
    }

    // ---- formatting ----
    public static String getHMTime(long time) {
        return format(time, "HH:mm");
    }

    public static String getHMTime(Date date) {
        return format(date, "HH:mm");
    }

    public static String getHMTime(String date) {
        Date d = toDate(date);
        return d == null ? "" : getHMTime(d);
    }

    public static String getYearMonthDay(long time) {
        return format(time, YMD);
    }

    public static String getYearMonthDay(Date date) {
        return format(date, YMD);
    }

    public static String getYearMonthDay(String date) {
        Date d = toDate(date);
        return d == null ? "" : getYearMonthDay(d);
    }

    public static String getMonthAndDay3(long time) {
        // Returns the full yyyy-MM-dd form, the same as getYearMonthDay.
        return format(time, YMD);
    }

    public static String getMonthAndDay3(String date) {
        return getYearMonthDay(date);
    }

    /** "12-21". */
    public static String getMonthAndDay(Date date) {
        return format(date, "MM-dd");
    }

    public static String getMonthAndDay(long time) {
        return format(time, "MM-dd");
    }

    public static String getMonthAndDay(String date) {
        Date d = toDate(date);
        return d == null ? "" : getMonthAndDay(d);
    }

    public static String getMonthAndDay4(long time) {
        return format(time, "yyyy年MM月dd日");
    }

    public static String getMonthAndDay5(long time) {
        return format(time, "MM月dd日 HH:mm");
    }

    public static String getMonthAndMD(long time) {
        return format(time, "MM月dd日");
    }

    public static String getYearMonthDay4(long time) {
        return format(time, "yyyy年MM月dd日");
    }

    public static String getYearMonthDayHM(long time) {
        return format(time, SDF_3);
    }

    public static String getStringDate(Date date) {
        return format(date, YMD);
    }

    public static String getStringDate3(long time) throws ParseException {
        return format(time, SDF_8);
    }

    public static String getStringDate_YMd(long time) {
        return format(time, SDF_3);
    }

    public static String getStringDate_YMd2(long time) {
        return format(time, "yyyy年MM月dd日 HH:mm");
    }

    public static String getDateResultYMD(Date date) {
        return format(date, "yyyy年MM月dd日");
    }

    public static String formatDate(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(String date, String pattern) {
        Date d = toDate(date);
        return d == null ? "" : format(d, pattern);
    }

    public static Date parseDate(String date, String pattern) {
        try {
            return parse(date, pattern);
        } catch (Exception e) {
            // An unparseable or null string gives the epoch, Date(0), not null, so callers such as
            // addDate go on computing from it.
            return new Date(0);
        }
    }

    public static String getWeekOfDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the -1 and WEEKS starting
        // with Sunday.
        return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeek(Date date) {
        // Gives the short form, so 星期一 becomes 周一.
        return getWeekOfDate(date).replace("星期", "周");
    }

    /** "yyyy-MM-dd" shown as "12-21 星期一". */
    public static String getDateWeek(String date) {
        Date d = toDate(date);
        return d == null ? "" : getMonthAndDay(d) + " " + getWeekOfDate(d);
    }

    /** Remaining time as "HH:mm:ss". */
    public static String getHMS(long millis) {
        long s = millis / 1000;
        // For example, 3,725,000 ms is 3725 s and is shown as 01:02:05; hours are not capped at
        // 24.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Remaining time as "mm分ss秒". */
    public static String timeParse(long millis) {
        long s = millis / 1000;
        // Minutes are not capped at 60, so 3,725,000 ms gives 62分05秒.
        return String.format(Locale.CHINA, "%02d分%02d秒", s / 60, s % 60);
    }

    /** A duration in hours and minutes, e.g. "05:30" -> "5小时30分". */
    public static String SetDateTime(String lishi) {
        if (lishi == null || !lishi.contains(":")) return lishi;
        String[] hm = lishi.split(":");
        int h = Integer.parseInt(hm[0]);
        // parseInt drops leading zeros, and zero hours drop the hour part, so "00:45" gives "45分".
        return (h > 0 ? h + "小时" : "") + Integer.parseInt(hm[1]) + "分";
    }

    /** "yyyy-MM-dd" to "yyyyMMdd". */
    public static String SetDateTime2(String date) {
        return date == null ? "" : date.replace("-", "");
    }

    /** A scanned ticket date "2017-12-12 " (11 characters) as "yyyy-MM-dd". */
    public static String SetDateTime4(String date) {
        // Trims the string, turns 年 and 月 into '-' and drops 日, so "yyyy年MM月dd日" becomes
        // "yyyy-MM-dd"; an already dashed date is only trimmed.
        return date == null ? "" : date.trim().replace("年", "-").replace("月", "-").replace("日", "");
    }

    /** "yyyy年MM月dd日" (the date buttons) as "yyyy-MM-dd". */
    public static String SetDateTimeCamera(String date) {
        return SetDateTime4(date);
    }

    // ---- today ----
    public static String Today() {
        return format(new Date(), YMD);
    }

    public static String getToday() {
        return Today();
    }

    public static String TodayS() throws ParseException {
        return getMonthAndMD(System.currentTimeMillis());
    }

    public static String TodayHZ() {
        return format(new Date(), "yyyy年MM月dd日");
    }

    public static String TodayNYR() {
        return TodayHZ();
    }

    public static String TodayM() throws ParseException {
        return format(new Date(), "HH:mm");
    }

    public static long GetDateTimeSJC() {
        return System.currentTimeMillis();
    }

    public static String StringData() {
        return format(new Date(), SDF_8);
    }

    /** The hour of day, 0-23. */
    public static int getCurrentHMTime() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    // ---- parsing to milliseconds ----
    public static long dateToStamp(String date) {
        return stamp(date, SDF_8);
    }

    public static long dateToStampS(String date) {
        return stamp(date, SDF_3);
    }

    public static long dateToStampS2(String date) throws ParseException {
        // Spaces are removed before parsing, so "yyyy-MM-dd HH:mm" parses both with and without
        // the space.
        return stamp(date.replace(" ", ""), "yyyy-MM-ddHH:mm");
    }

    public static long dateToStampM(String time) {
        // The result is that time on the epoch day, which is fit for comparing two times but does
        // not carry a date.
        return stamp(time, "HH:mm");
    }

    public static long dateToStampSJC(String date) {
        return stamp(date, "yyyy年MM月dd日");
    }

    public static long dateToStampSJC2(String date) {
        return stamp(date, YMD);
    }

    public static long dateToStampSJC3(String date) {
        // Accepts either the 年月日 form or yyyy-MM-dd, normalised first by SetDateTime4.
        return stamp(SetDateTime4(date), YMD);
    }

    public static long GetDateLong(String date) {
        return dateToStampSJC2(date);
    }

    public static String stampToDateS(String millis) throws ParseException {
        return format(Long.parseLong(millis), SDF_3);
    }

    public static Date stringToDate(String date) {
        return toDate(date);
    }

    public static Date StringToDate(String date) {
        return toDate(date);
    }

    public static long dataOne2(String date) {
        return dateToStamp(date);
    }

    public static boolean isValidDate(String date) {
        // Lenient: any pattern toDate knows is accepted, and out-of-range fields roll over;
        // isValidDate2 is the strict check.
        return toDate(SetDateTime4(date)) != null;
    }

    public static boolean isValidDate2(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(YMD, Locale.CHINA);
            // Non-lenient, so a month of 13 or a 31st in a 30-day month is rejected instead of
            // rolled over.
            f.setLenient(false);
            f.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    // ---- arithmetic ----
    public static String addDate(String date, int days) {
        // An unparseable date starts from the epoch through parseDate rather than failing.
        return format(new Date(parseDate(date, YMD).getTime() + days * DAY), YMD);
    }

    public static String addDate(long time, int days) {
        return format(time + days * DAY, YMD);
    }

    public static String AddDate(String date, String pattern, int days) throws ParseException {
        return shift(date, pattern, days);
    }

    public static String AddNumberDate(String date, String pattern, int days) {
        return shift(date, pattern, days);
    }

    public static String AddDatejia(String date, String pattern) {
        return shift(date, pattern, 1);
    }

    public static String AddDatejian(String date, String pattern) {
        return shift(date, pattern, -1);
    }

    public static String AddDatejian2(String date) throws ParseException {
        return shift(date, SDF_3, -1);
    }

    /** Ten minutes earlier ("yyyy-MM-dd HH:mm"). */
    public static String DeleteDate(String date, int minutes) throws ParseException {
        // minutes * 60 * 1000L keeps the product in long. An unparseable date gives a stamp of 0,
        // so the result is counted back from the epoch.
        return getStringDate_YMd(dateToStampS(date) - minutes * 60 * 1000L);
    }

    /** The same time one day earlier. */
    public static String DeleteOneDate(String date) {
        return shift(date, SDF_3, -1);
    }

    public static Date getNextDate(Date date) {
        return new Date(date.getTime() + DAY);
    }

    public static String getBackDate(String date, int days) throws ParseException {
        return addDate(date, -days);
    }

    public static String getForwordDate(String date, int days) throws ParseException {
        return addDate(date, days);
    }

    /** Every day from start to end, both included, as "yyyy-MM-dd". */
    public static List<String> getDateList(String start, String end) throws ParseException {
        List<String> list = new ArrayList<>();
        // end is reparsed on each pass. A start after end gives an empty list, and a failed parse
        // throws.
        for (long t = parse(start, YMD).getTime(); t <= parse(end, YMD).getTime(); t += DAY) list.add(format(t, YMD));
        return list;
    }

    public static boolean isBefor(String date1, String date2) throws ParseException {
        return parse(date1, YMD).before(parse(date2, YMD));
    }

    /** Whether "HH:mm" lies in [start, end]. */
    public static boolean isBetweenTime(String time, String start, String end) {
        // Uses plain string comparison, which holds only for zero-padded "HH:mm": "08:30" lies
        // between "08:00" and "22:00", but "9:05" would sort after "22:00".
        return time.compareTo(start) >= 0 && time.compareTo(end) <= 0;
    }

    public static int getDurationDays(long millis) {
        // Counts whole days, truncated, so 36 hours gives 1.
        return (int) (millis / DAY);
    }

    /** Calendar days from departure to arrival date (0: same day). */
    public static int getGapDay(String dptDate, String arrDate) {
        Date d1 = toDate(dptDate), d2 = toDate(arrDate);
        // Rounds rather than truncates, so a gap slightly under or over whole days still gets the
        // right count; date-only strings two days apart give 2.
        return d1 == null || d2 == null ? 0 : (int) Math.round((d2.getTime() - d1.getTime()) / (double) DAY);
    }

    public static int differDays(String date1, String date2) throws ParseException {
        // Only the first ten characters are used, so "yyyy-MM-dd HH:mm" values work with their
        // times ignored; shorter strings throw. The result is positive when date2 is later.
        return (int) ((parse(date2.substring(0, 10), YMD).getTime() - parse(date1.substring(0, 10), YMD).getTime()) / DAY);
    }

    public static int differDays(long date1, String date2) throws ParseException {
        return differDays(format(date1, YMD), date2);
    }

    /** Whole hours from now until time. */
    public static long getTimeDiffer(long time) {
        // Integer division truncates toward zero, so 90 minutes ahead gives 1 and 90 minutes ago
        // gives -1.
        return (time - System.currentTimeMillis()) / (60 * 60 * 1000);
    }

    public static long getTimeDiffer(String time) {
        Date d = toDate(time);
        // An unreadable time gives 0, the same as a time less than an hour away.
        return d == null ? 0 : getTimeDiffer(d.getTime());
    }

    /** Whole hours from now until hour:minute today. */
    public static int getTimeDiffer(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds stay those of now, and an hour:minute already past today gives
        // zero or a negative count, not tomorrow's.
        return (int) getTimeDiffer(c.getTimeInMillis());
    }
}
