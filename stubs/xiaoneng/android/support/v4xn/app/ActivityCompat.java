// Stand-in for Xiaoneng's repackaged support ActivityCompat.
package android.support.v4xn.app;

import android.app.Activity;

public class ActivityCompat {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
