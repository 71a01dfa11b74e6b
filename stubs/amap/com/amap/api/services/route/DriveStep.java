// Stand-in for AMap search's DriveStep: one straight stretch of a computed drive route.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveStep {
    String instruction = "";
    String orientation = "";
    String road = "";
    String action = "";
    float distance;
    List<LatLonPoint> polyline = new ArrayList<>();
    List<TMC> tmcs = new ArrayList<>();

    public DriveStep() {
    }

    public String getInstruction() {
        return instruction;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getRoad() {
        return road;
    }

    public String getAction() {
        return action;
    }

    public float getDistance() {
        return distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public List<TMC> getTMCs() {
        return tmcs;
    }
}
