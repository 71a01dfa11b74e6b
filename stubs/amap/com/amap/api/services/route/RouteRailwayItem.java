// Stand-in for AMap search's RouteRailwayItem: the computed bus routes hold no railway leg, so none is made.
package com.amap.api.services.route;

public class RouteRailwayItem {
    String trip;
    RailwayStationItem departurestop;
    RailwayStationItem arrivalstop;

    public String getTrip() {
        return trip;
    }

    public RailwayStationItem getDeparturestop() {
        return departurestop;
    }

    public RailwayStationItem getArrivalstop() {
        return arrivalstop;
    }
}
