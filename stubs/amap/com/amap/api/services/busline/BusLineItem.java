// Stand-in for AMap search's BusLineItem: a bus line and its stops in running order.
package com.amap.api.services.busline;

import java.util.List;

public class BusLineItem {
    private final String name;
    private final String id;
    private final List<BusStationItem> stations;

    protected BusLineItem(String name, String id, List<BusStationItem> stations) {
        this.name = name;
        this.id = id;
        this.stations = stations;
    }

    public String getBusLineName() {
        return name;
    }

    public String getBusLineId() {
        return id;
    }

    public List<BusStationItem> getBusStations() {
        return stations;
    }

    public String getOriginatingStation() {
        return stations.get(0).getBusStationName();
    }
}
