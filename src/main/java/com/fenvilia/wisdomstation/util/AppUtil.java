/*
 * Reads the chosen station, location and legal-page URLs from the SPUtils preferences, each with a
 * fallback when unset, and builds the in-station map URL from them. Also gathers device and
 * package details and small view helpers. Keeps a second static list of Activities that are closed
 * as a group. Lists come from JSON files in assets through one Gson helper, and the public getters
 * turn a failed read into an empty result.
 */
package com.fenvilia.wisdomstation.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.QuestionsBean;
import com.fenvilia.wisdomstation.bean.SchoolCitys;
import com.fenvilia.wisdomstation.bean.SchoolNames;
import com.fenvilia.wisdomstation.bean.SchoolProvince;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The current station and location kept in SPUtils, and small app-wide helpers.
 */
public class AppUtil {
    /** Station shown before the first location (the first of the station list). */
    public static final String DEFAULT_STATION_ID = "1";
    /**
     * Shown by getStationNow until a station name has been saved under "stationNow".
     */
    public static final String DEFAULT_STATION_NAME = "武汉站";
    /**
     * Held until finishAllActivity clears it. It is independent of AppManager's list, so a screen
     * can be in both.
     */
    private static List<Activity> activities = new ArrayList<>();

    /**
     * "stationId" is stored as an int by some screens and as a String by others.
     */
    public static String getStationId(Context context) {
        // Reads the raw map instead of a typed getter, so an int and a String both come back
        // through toString. For example, a stored int 12 gives "12", while a missing or empty
        // value gives DEFAULT_STATION_ID.
        Object id = context.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).getAll().get("stationId");
        return id == null || id.toString().isEmpty() ? DEFAULT_STATION_ID : id.toString();
    }

    public static String getStationNow(Context context) {
        return (String) SPUtils.get(context, "stationNow", DEFAULT_STATION_NAME);
    }

    public static String getMapUrl(Context context) {
        return (String) SPUtils.get(context, "mapUrl", "");
    }

    public static String getStationMap(Context context) {
        // Returns the same value as getMapUrl.
        return getMapUrl(context);
    }

    /** The name as shown: ending in 站. */
    public static String dealStationName(String name) {
        if (name == null) return "";
        // For example, "武汉" becomes "武汉站", and a name that already ends in 站 is returned
        // unchanged.
        return name.endsWith("站") ? name : name + "站";
    }

    /** The name as the services look it up: without the trailing 站. */
    public static String subStationName(String name) {
        if (name == null) return "";
        // Removes only one trailing 站, so it reverses dealStationName.
        return name.endsWith("站") ? name.substring(0, name.length() - 1) : name;
    }

    public static String getLatStr(Context context) {
        return (String) SPUtils.get(context, "lat", "");
    }

    public static String getLngStr(Context context) {
        return (String) SPUtils.get(context, "lng", "");
    }

    public static String getLat(Context context) {
        // Same as getLatStr; both return the saved text, or "" when no location was stored.
        return getLatStr(context);
    }

    public static String getLng(Context context) {
        return getLngStr(context);
    }

    public static String getLocateCity(Context context) {
        return (String) SPUtils.get(context, "locateCity", "");
    }

    /** The in-station map page searching for code; "" without a map. */
    public static String intUrl(String code, String mapUrl, String stationId) {
        if (StringUtil.isEmpty(mapUrl)) return "";
        // Appends with "&" when mapUrl already has a query, and with "?" otherwise; stationId and
        // code are inserted as given.
        return mapUrl + (mapUrl.contains("?") ? "&" : "?") + "stationId=" + stationId + "&code=" + code;
    }

    public static boolean checkGPSIsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Also returns false when the location service is unavailable.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** -1 when unknown. */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? -1 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Any failure, such as a missing package, yields null, so the callers fall back to -1
            // and "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getIMEI(Context context) {
        // Returns the Settings.Secure ANDROID_ID, or "" when the system has none.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isPhone(String phone) {
        // Needs eleven digits in all: a leading 1, then 3 to 9, then nine more. Spaces, a country
        // prefix or a null value fail.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** 1: the privacy policy, 0: the service agreement (their URLs come with the sign check). */
    public static void readAgreemant(Context context, int type) {
        // The activity is named by a string, so renaming WebViewActivity breaks this only at run
        // time.
        Intent intent = new Intent().setClassName(context, "com.fenvilia.wisdomstation.activity.WebViewActivity");
        intent.putExtra("title", type == 1 ? "隐私政策" : "服务协议");
        // Any type other than 1 opens the service agreement; the url is "" when none was saved.
        intent.putExtra("url", (String) SPUtils.get(context, type == 1 ? "privateUrl" : "serviceUrl", ""));
        context.startActivity(intent);
    }

    /** Sets the tab indicators' side margins, in dp. */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Assumes the TabLayout's first child is the LinearLayout holding the tab views; otherwise
        // the cast fails.
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        // Converts dp to px for this display, truncated by the int cast; for example, 10 dp at
        // density 2.75 gives 27 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Width 0 with weight 1 shares the strip equally among the tabs, and these params
            // replace whatever each tab had.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
        }
        tabs.invalidate();
    }

    /** Pulses a view (the train's current stop). */
    public static void startPropertyAnim(View view) {
        // Fades alpha from 1 to 0.2 and back every 1.5 s, repeating without end until the animator
        // is cancelled.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.2f, 1f);
        anim.setDuration(1500);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }

    /** Screens of one flow, closed together by finishAllActivity. */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : activities) {
            // Screens that are already finishing are skipped, and the list is cleared afterwards
            // so the next flow starts empty.
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    /** A data file of the app's assets, read with Gson; null when missing. */
    private static <T> T readAsset(Context context, String name, Type type) {
        // The reader is closed by try-with-resources; a missing file or malformed JSON is logged
        // and gives null.
        try (Reader in = new InputStreamReader(context.getAssets().open(name), "UTF-8")) {
            return new Gson().fromJson(in, type);
        } catch (Exception e) {
            Log.e("AppUtil", "readAsset " + name + ": " + e);
            return null;
        }
    }

    /** The stations of assets/stationName.json, each with its telecode. */
    public static List<City> getAllCites(Context context) {
        List<City> list = readAsset(context, "stationName.json", new TypeToken<List<City>>() {}.getType());
        // The result is not null, so callers can loop over it directly.
        return list == null ? new ArrayList<City>() : list;
    }

    public static City getCity(String code, List<City> cities) {
        for (City city : cities) {
            // Matches code against text2; a null code or no match gives null.
            if (code != null && code.equals(city.text2)) return city;
        }
        return null;
    }

    public static String getCityCode(Activity context, String name) {
        // Rereads and parses the whole asset on every call, and returns null when no name matches
        // exactly.
        for (City city : getAllCites(context)) {
            if (city.getName().equals(name)) return city.text2;
        }
        return null;
    }

    public static List<SchoolCitys> getSchoolCity(Context context) {
        List<SchoolCitys> list = readAsset(context, "schoolCity.json", new TypeToken<List<SchoolCitys>>() {}.getType());
        return list == null ? new ArrayList<SchoolCitys>() : list;
    }

    /** The student's school provinces, assets/schoolProvince.json. */
    public static List<SchoolProvince> getSchoolProvince(Context context) {
        List<SchoolProvince> list = readAsset(context, "schoolProvince.json", new TypeToken<List<SchoolProvince>>() {}.getType());
        return list == null ? new ArrayList<SchoolProvince>() : list;
    }

    /** The student's schools, assets/schoolName.json, each with its code. */
    public static List<SchoolNames> getSchoolNames(Context context) {
        List<SchoolNames> list = readAsset(context, "schoolName.json", new TypeToken<List<SchoolNames>>() {}.getType());
        return list == null ? new ArrayList<SchoolNames>() : list;
    }

    /** The suggested questions of the online service. */
    public static QuestionsBean getAppQuestions(Context context) {
        QuestionsBean questions = readAsset(context, "questions.json", QuestionsBean.class);
        // Both the object and its questions list are made non-null, so callers need no checks.
        if (questions == null) questions = new QuestionsBean();
        if (questions.questions == null) questions.questions = new ArrayList<>();
        return questions;
    }
}
