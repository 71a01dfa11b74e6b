// Stand-in for AMap search's RailwayStationItem (the computed bus routes hold no railway leg).
package com.amap.api.services.route;

public class RailwayStationItem {
    String name;

    public String getName() {
        return name;
    }
}
