/*
 * Keeps one process-wide list of registered Activities so that screens can be closed by instance,
 * by class, or all at once. Screens add and remove themselves. The finish methods loop over a copy
 * of the list, because finishActivity removes entries while the loop runs.
 */
package com.fenvilia.wisdomstation.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens, to close some or all of them.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        // Removes the entry before finishing, and skips finish() on a screen that is already
        // finishing, so a second call does nothing more.
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) finishActivity(activity);
        }
    }

    /** Closes every screen but those of class except (null: all). */
    public void finishAllActivity(Class<?> except) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // A null except matches no class, so every screen is finished. Only exact class
            // matches are kept, not subclasses.
            if (!activity.getClass().equals(except)) finishActivity(activity);
        }
    }

    public void AppExit(Context context) {
        finishAllActivity(null);
    }
}
