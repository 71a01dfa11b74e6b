// Stand-in for TalkingData's activity life-cycle tracker (com.tendcloud.dot): records nothing.
package com.tendcloud.dot;

import android.app.Activity;
import android.os.Bundle;

public class DotActivityLifeCycleManager {
    private static final DotActivityLifeCycleManager INSTANCE = new DotActivityLifeCycleManager();

    public static DotActivityLifeCycleManager getInstance() {
        return INSTANCE;
    }

    public void dispatchActivityCreated(Activity a, Bundle b) {}

    public void dispatchActivityStarted(Activity a) {}

    public void dispatchActivityResumed(Activity a) {}

    public void dispatchActivityPaused(Activity a) {}

    public void dispatchActivityStopped(Activity a) {}

    public void dispatchActivityDestroyed(Activity a) {}
}
