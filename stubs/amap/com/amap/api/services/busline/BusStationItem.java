// Stand-in for AMap search's BusStationItem: a named stop. Serializable, as the app sends lists of them in intents.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class BusStationItem implements Serializable {
    private final String name;
    private final double latitude;
    private final double longitude;

    public BusStationItem(String name, LatLonPoint point) {
        this.name = name;
        this.latitude = point.getLatitude();
        this.longitude = point.getLongitude();
    }

    public String getBusStationName() {
        return name;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(latitude, longitude);
    }

    @Override
    public String toString() {
        return "BusStationName: " + name + " LatLonPoint: " + latitude + "," + longitude;
    }
}
