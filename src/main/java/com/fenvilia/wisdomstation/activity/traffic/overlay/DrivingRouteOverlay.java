/*
 * Draws a DrivePath step by step, colouring each step's traffic segments by their status string
 * when colourful lines are on. Otherwise each step is one blue line. Each passed-by point then
 * becomes a node marker, and the start and end markers are added last. Lines and markers go
 * through RouteOverlay, which tracks them for zooming and removal.
 */
package com.fenvilia.wisdomstation.activity.traffic.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.List;

/**
 * Draws a drive plan step by step, or by traffic state (clear green, slow yellow, jammed red) when
 * colourful lines are on; passed-by points become nodes.
 */
public class DrivingRouteOverlay extends RouteOverlay {
    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPoints;
    /**
     * Defaults to colourful; set it before addToMap, since nothing here redraws existing lines.
     */
    private boolean colorfulLine = true;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        super(context, amap, start, end);
        drivePath = path;
        this.throughPoints = throughPoints;
    }

    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addToMap() {
        for (DriveStep step : drivePath.getSteps()) {
            // Falls back to the step's single blue polyline when colouring is off or the step's
            // TMC list is null or empty.
            if (colorfulLine && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) addLine(tmc.getPolyline(), color(tmc.getStatus()));
            } else {
                addLine(step.getPolyline(), Color.parseColor("#537edc"));
            }
        }
        if (throughPoints != null) {
            // Node markers obey the base class's nodeIconVisible, so these points are skipped when
            // nodes are hidden.
            for (LatLonPoint point : throughPoints) addNode(point, "途经点");
        }
        addStartAndEndMarker();
    }

    /**
     * Any status other than the three named ones, null included, gives green; for example "严重拥堵"
     * gives red and "缓行" gives yellow.
     */
    private static int color(String status) {
        if ("缓行".equals(status)) return Color.YELLOW;
        if ("拥堵".equals(status) || "严重拥堵".equals(status)) return Color.RED;
        return Color.GREEN;
    }
}
