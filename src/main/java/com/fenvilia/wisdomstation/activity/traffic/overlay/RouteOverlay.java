/*
 * Holds what a route overlay has put on an AMap: its polylines and markers, each kept in a list so
 * removeFromMap can take them off again. It also grows a bounds builder that zoomToSpan frames.
 * Subclasses draw through addLine and addNode and then call addStartAndEndMarker. Points from the
 * route search arrive as LatLonPoint and are converted to map LatLng by AMapUtil before drawing.
 */
package com.fenvilia.wisdomstation.activity.traffic.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the route overlays: start/end markers, one marker per node and the lines of a route.
 */
public class RouteOverlay {
    protected final Context mContext;
    protected final AMap mAMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;
    /**
     * Owns every marker this overlay adds, the start and end markers included, so removeFromMap
     * can remove them all.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();
    /**
     * Seeded with start and end in the constructor, so zoomToSpan has a valid span even if no line
     * is drawn; node positions are never added to it.
     */
    private final LatLngBounds.Builder bounds = LatLngBounds.builder();
    /**
     * Read at each addNode call, so changing it later neither adds nor removes markers already
     * placed.
     */
    private boolean nodeIconVisible = true;

    public RouteOverlay(Context context, AMap amap, LatLonPoint start, LatLonPoint end) {
        mContext = context;
        mAMap = amap;
        startPoint = AMapUtil.convertToLatLng(start);
        endPoint = AMapUtil.convertToLatLng(end);
        bounds.include(startPoint).include(endPoint);
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    protected void addStartAndEndMarker() {
        // Start and end use fixed drawable icons and are not affected by nodeIconVisible.
        markers.add(mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点").icon(BitmapDescriptorFactory.fromResource(R.drawable.start))));
        markers.add(mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点").icon(BitmapDescriptorFactory.fromResource(R.drawable.end))));
    }

    protected void addNode(LatLonPoint point, String title) {
        // Skips null points, and skips all nodes while node icons are hidden.
        if (nodeIconVisible && point != null) {
            markers.add(mAMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(point)).title(title)));
        }
    }

    protected void addLine(List<LatLonPoint> points, int color) {
        // A null or empty polyline adds no line and does not widen the bounds.
        if (points == null || points.isEmpty()) return;
        List<LatLng> latLngs = AMapUtil.convertArrList(points);
        for (LatLng latLng : latLngs) bounds.include(latLng);
        // All route lines share a width of 18; only the colour varies between callers.
        lines.add(mAMap.addPolyline(new PolylineOptions().addAll(latLngs).width(18).color(color)));
    }

    /**
     * The lists are cleared, so a second call does nothing, but the bounds are kept, so zoomToSpan
     * after removal still frames the old route.
     */
    public void removeFromMap() {
        for (Marker marker : markers) marker.remove();
        for (Polyline line : lines) line.remove();
        markers.clear();
        lines.clear();
    }

    public void zoomToSpan() {
        // Frames every line point plus start and end, with 50 pixels of padding on each side.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }
}
