// Stand-in for AMap search's TMC (traffic state of a stretch): computed routes report every stretch as clear.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TMC {
    int distance;
    List<LatLonPoint> polyline;

    public String getStatus() {
        return "畅通";
    }

    public int getDistance() {
        return distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
