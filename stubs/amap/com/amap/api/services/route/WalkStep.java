// Stand-in for AMap search's WalkStep: one straight walk of a computed bus route.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkStep {
    List<LatLonPoint> polyline;

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
