/*
 * Keeps app settings and stored objects in a private SharedPreferences file, "share_data" unless
 * the caller names another file. setObject/getObject and setUserInfo/getUserInfo use different
 * encodings, Java serialization and Gson JSON, so a key must be read back by the same pair of
 * methods that wrote it. Every write uses apply: later reads see the value at once, and it reaches
 * disk in the background.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences store. get/put use the type of the default or value; objects are kept
 * Java-serialized in Base64, so lists keep their element types.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * A value of any other type, such as a Double, is stored as its toString text; a null value
     * stores a null string, which SharedPreferences treats as removing the key.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context, FILE_NAME).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * The default's class picks the accessor, so it must match how the key was put: reading an
     * int-stored key with a String default makes getString throw ClassCastException. Pass an
     * Integer, Boolean, Float, Long, String or null.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context, FILE_NAME);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    public static void setObject(Context context, String key, Object object) {
        setObject(context, FILE_NAME, key, object);
    }

    public static void setObject(Context context, String file, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // The object and everything it refers to must be Serializable; if not, the exception
            // is logged and nothing is stored.
            out.writeObject(object);
            // Closing flushes ObjectOutputStream's internal buffer, so toByteArray then holds the
            // whole stream.
            out.close();
            // getObject decodes with the same Base64.DEFAULT flag, which lets the line breaks this
            // encoding adds round-trip.
            sp(context, file).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            Log.e("SPUtils", "setObject " + key + ": " + e);
        }
    }

    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        return getObject(context, FILE_NAME, key, clazz);
    }

    public static <T> T getObject(Context context, String file, String key, Class<T> clazz) {
        String value = sp(context, file).getString(key, null);
        // A key that was never set returns null before any stream is built.
        if (value == null) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            // clazz.cast throws if the stored object has another class; that case, like a failure
            // to decode or deserialize, is logged and returns null.
            return clazz.cast(in.readObject());
        } catch (Exception e) {
            Log.e("SPUtils", "getObject " + key + ": " + e);
            return null;
        }
    }

    /**
     * Also keeps "userId" in step with the stored user (0 when logged out).
     */
    public static void setUserInfo(Context context, String key, UserCenterUser.UserBean user) {
        // A single editor applies both keys together; a null user writes a null string, which
        // removes the JSON key.
        sp(context, FILE_NAME).edit()
                .putString(key, user == null ? null : new Gson().toJson(user))
                .putInt("userId", user == null ? 0 : user.getUserId())
                .apply();
    }

    public static UserCenterUser.UserBean getUserInfo(Context context, String key) {
        // Gson's fromJson returns null for a null string, so an absent key gives a null user.
        return new Gson().fromJson(sp(context, FILE_NAME).getString(key, null), UserCenterUser.UserBean.class);
    }
}
