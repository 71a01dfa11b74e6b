// Stand-in for Xiaoneng's preferences helper.
package cn.xiaoneng.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class XNSPHelper {
    private final SharedPreferences prefs;

    public XNSPHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
