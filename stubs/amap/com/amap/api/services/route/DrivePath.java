// Stand-in for AMap search's DrivePath: a computed drive route.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath extends Path {
    String strategy;
    List<DriveStep> steps = new ArrayList<>();

    public String getStrategy() {
        return strategy;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
