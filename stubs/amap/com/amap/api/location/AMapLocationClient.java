// Stand-in for AMap's location client (a device): reports one position from the system properties
// wisdomstation.lat / wisdomstation.lng (default Wuhan, 30.52 / 114.31) in the city 武汉市.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Delivers the configured position to the listener on the main looper. */
    public void startLocation() {
        final AMapLocation location = new AMapLocation(
                Double.parseDouble(System.getProperty("wisdomstation.lat", "30.52")),
                Double.parseDouble(System.getProperty("wisdomstation.lng", "114.31")), "武汉市");
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /** Stops and forgets the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
