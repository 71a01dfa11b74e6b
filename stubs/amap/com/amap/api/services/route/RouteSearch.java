// Stand-in for AMap's route search (Gaode's servers): computes routes from the two points asked for.
// Drive: straight stretches at 30 km/h (the multi-strategy modes 5 and >= 10 add two routes bent to
// either side). Bus: a walk to a stop, one bus line at 20 km/h with a stop every 800 m and a fare of
// 2 yuan plus 1 per 5 km beyond 10 km, then a walk to the end; a taxi costs 10 yuan for 3 km plus
// 1.8 per km. Missing points answer code 1901. Answers arrive on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int BUS_DEFAULT = 0;
    private static final int INVALID_PARAMETER = 1901;
    private static final float DRIVE_SPEED = 30 / 3.6f, BUS_SPEED = 20 / 3.6f, WALK_SPEED = 1.2f;
    private static final String[] STRATEGIES = {"推荐路线", "备选路线一", "备选路线二"};
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * The mode, city and nightFlag arguments are dropped here, unlike the real query, which
         * keeps them and sends them with the search.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;

        /**
         * Pass-by points, avoid polygons and the avoided road are dropped here, unlike the real
         * query, which sends them to shape the route.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The route is built at once on the calling thread and only handed over later through the main
     * looper, while the real search does its work off the caller's thread.
     */
    public void calculateBusRouteAsyn(BusRouteQuery query) {
        LatLonPoint a = query.fromAndTo.from, b = query.fromAndTo.to;
        BusRouteResult result = a == null || b == null ? null : bus(a, b);
        int code = result == null ? INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        main.post(() -> {
            if (listener != null) {
                listener.onBusRouteSearched(result, code);
            }
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint a = query.fromAndTo.from, b = query.fromAndTo.to;
        DriveRouteResult result = a == null || b == null ? null : drive(a, b, query.mode);
        int code = result == null ? INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        main.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, code);
            }
        });
    }

    static BusRouteResult bus(LatLonPoint a, LatLonPoint b) {
        BusRouteResult result = new BusRouteResult();
        result.startPos = a;
        result.targetPos = b;
        result.taxiCost = 10 + Math.max(0, distance(a, b) - 3000) / 1000 * 1.8f;
        result.paths.add(busPath(a, b));
        return result;
    }

    static BusPath busPath(LatLonPoint a, LatLonPoint b) {
        float d = distance(a, b), walk = Math.min(300, d / 4), busDistance = d - 2 * walk;
        LatLonPoint on = along(a, b, d > 0 ? walk / d : 0), off = along(a, b, d > 0 ? 1 - walk / d : 1);
        int stops = Math.max(1, Math.round(busDistance / 800));
        String number = (1 + Math.floorMod(a.hashCode() * 31 + b.hashCode(), 800)) + "路";
        List<BusStationItem> stations = new ArrayList<>();
        List<LatLonPoint> line = new ArrayList<>();
        for (int i = 0; i <= stops; i++) {
            LatLonPoint p = along(on, off, (double) i / stops);
            line.add(p);
            stations.add(new BusStationItem(i == 0 ? "起点附近站" : i == stops ? "终点附近站" : "途经站" + i, p));
        }
        RouteBusLineItem bus = new RouteBusLineItem(number + "(起点附近站--终点附近站)", number, stations);
        bus.departureBusStation = stations.get(0);
        bus.arrivalBusStation = stations.get(stops);
        bus.passStationNum = stops - 1;
        bus.polyline = line;
        BusStep ride = new BusStep(), last = new BusStep();
        ride.walk = walk(a, on);
        ride.busLines.add(bus);
        last.walk = walk(off, b);
        BusPath path = new BusPath();
        path.from = a;
        path.to = b;
        path.steps.add(ride);
        path.steps.add(last);
        path.distance = d;
        path.walkDistance = 2 * walk;
        path.duration = ride.walk.duration + (long) (busDistance / BUS_SPEED) + 30 * stops + last.walk.duration;
        path.cost = 2 + (busDistance > 10000 ? (float) Math.ceil((busDistance - 10000) / 5000) : 0);
        return path;
    }

    private static RouteBusWalkItem walk(LatLonPoint from, LatLonPoint to) {
        WalkStep step = new WalkStep();
        step.polyline = Arrays.asList(from, to);
        RouteBusWalkItem walk = new RouteBusWalkItem();
        walk.distance = distance(from, to);
        walk.duration = (long) (walk.distance / WALK_SPEED);
        walk.steps = Collections.singletonList(step);
        return walk;
    }

    static DriveRouteResult drive(LatLonPoint a, LatLonPoint b, int mode) {
        DriveRouteResult result = new DriveRouteResult();
        result.startPos = a;
        result.targetPos = b;
        result.mode = mode;
        int count = mode == 5 || mode >= 10 ? 3 : 1;
        for (int k = 0; k < count; k++) {
            // Route 0 is straight; routes 1 and 2 pass a point beside the midpoint, 15% of the way off.
            double side = k == 0 ? 0 : k == 1 ? 0.15 : -0.15;
            LatLonPoint m = new LatLonPoint((a.getLatitude() + b.getLatitude()) / 2 - (b.getLongitude() - a.getLongitude()) * side,
                    (a.getLongitude() + b.getLongitude()) / 2 + (b.getLatitude() - a.getLatitude()) * side);
            result.paths.add(drivePath(k == 0 ? Arrays.asList(a, b) : Arrays.asList(a, m, b), STRATEGIES[k]));
        }
        return result;
    }

    private static DrivePath drivePath(List<LatLonPoint> points, String strategy) {
        DrivePath path = new DrivePath();
        path.strategy = strategy;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLonPoint from = points.get(i), to = points.get(i + 1);
            DriveStep step = new DriveStep();
            step.distance = distance(from, to);
            step.orientation = orientation(from, to);
            step.action = i + 2 < points.size() ? turn(from, to, points.get(i + 2)) : "";
            step.instruction = "向" + step.orientation + "行驶" + (int) step.distance + "米" + step.action;
            step.polyline = Arrays.asList(from, to);
            TMC tmc = new TMC();
            tmc.distance = (int) step.distance;
            tmc.polyline = step.polyline;
            step.tmcs.add(tmc);
            path.steps.add(step);
            path.distance += step.distance;
            path.duration += (long) (step.distance / DRIVE_SPEED);
        }
        return path;
    }

    /** Great-circle distance in metres. */
    static float distance(LatLonPoint a, LatLonPoint b) {
        double p1 = Math.toRadians(a.getLatitude()), p2 = Math.toRadians(b.getLatitude());
        double dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private static LatLonPoint along(LatLonPoint a, LatLonPoint b, double f) {
        return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
    }

    private static String orientation(LatLonPoint from, LatLonPoint to) {
        double east = (to.getLongitude() - from.getLongitude()) * Math.cos(Math.toRadians(from.getLatitude()));
        double degrees = Math.toDegrees(Math.atan2(east, to.getLatitude() - from.getLatitude()));
        return DIRECTIONS[Math.floorMod((int) Math.round(degrees / 45), 8)];
    }

    private static String turn(LatLonPoint from, LatLonPoint at, LatLonPoint next) {
        double cross = (at.getLongitude() - from.getLongitude()) * (next.getLatitude() - at.getLatitude())
                - (at.getLatitude() - from.getLatitude()) * (next.getLongitude() - at.getLongitude());
        return cross > 0 ? "左转" : "右转";
    }
}
