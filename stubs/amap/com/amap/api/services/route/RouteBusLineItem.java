// Stand-in for AMap search's RouteBusLineItem: the bus leg of a computed route.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteBusLineItem extends BusLineItem {
    BusStationItem departureBusStation;
    BusStationItem arrivalBusStation;
    int passStationNum;
    List<LatLonPoint> polyline;

    RouteBusLineItem(String name, String id, List<BusStationItem> stations) {
        super(name, id, stations);
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    public int getPassStationNum() {
        return passStationNum;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
