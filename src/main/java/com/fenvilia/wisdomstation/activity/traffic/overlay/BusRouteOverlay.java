/*
 * Walks each step of a BusPath. A step's walking segments are drawn grey, and each bus line in it
 * is drawn blue, with node markers at that line's departure and arrival stations. Start and end
 * markers go on last. Drawing, bounds and cleanup all come from RouteOverlay: addLine also grows
 * the zoom bounds, and removeFromMap removes what was added.
 */
package com.fenvilia.wisdomstation.activity.traffic.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;

/**
 * Draws a bus plan: its walks in grey, its bus legs in blue, with a node at each boarding and
 * alighting stop.
 */
public class BusRouteOverlay extends RouteOverlay {
    private final BusPath busPath;

    public BusRouteOverlay(Context context, AMap amap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        busPath = path;
    }

    public void addToMap() {
        for (BusStep step : busPath.getSteps()) {
            // A step may have no walk, or a walk with no steps; both are skipped, and only its bus
            // lines are drawn.
            if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                for (WalkStep walk : step.getWalk().getSteps()) addLine(walk.getPolyline(), Color.GRAY);
            }
            for (RouteBusLineItem line : step.getBusLines()) {
                addLine(line.getPolyline(), Color.parseColor("#537edc"));
                // Markers are not merged: if one line's arrival and the next line's departure are
                // at the same spot, each still adds its own node marker.
                BusStationItem on = line.getDepartureBusStation(), off = line.getArrivalBusStation();
                addNode(on.getLatLonPoint(), on.getBusStationName());
                addNode(off.getLatLonPoint(), off.getBusStationName());
            }
        }
        // Added after the lines, so the start and end markers sit in the same marker list and
        // removeFromMap clears them too.
        addStartAndEndMarker();
    }
}
