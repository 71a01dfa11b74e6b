// Stand-in for AMap search's Path: length (m) and time (s) of a route.
package com.amap.api.services.route;

public class Path {
    float distance;
    long duration;

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
