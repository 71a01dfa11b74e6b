// Stand-in for AMap search's BusStep: a walk, then (except in the last step) one bus line.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusStep {
    RouteBusWalkItem walk;
    List<RouteBusLineItem> busLines = new ArrayList<>();

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }

    public RouteBusLineItem getBusLine() {
        return busLines.isEmpty() ? null : busLines.get(0);
    }

    public RouteRailwayItem getRailway() {
        return null;
    }
}
