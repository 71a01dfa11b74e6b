// Stand-in for AMap's AMapLocation: an android Location plus the city and error code AMap adds.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;

    public AMapLocation(double latitude, double longitude, String city) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.city = city;
    }

    /** 0 means the fix succeeded. */
    public int getErrorCode() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    /** No area-of-interest name is known for a configured position. */
    public String getAoiName() {
        return "";
    }
}
