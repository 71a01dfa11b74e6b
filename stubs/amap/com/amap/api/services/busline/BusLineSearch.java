// Stand-in for AMap's bus line search (Gaode's servers): computes a line from its name. A non-empty name
// gives the line's two directions, each with 8 to 20 stops (count from the name) named "<name>路<k>站",
// 800 m apart on a straight line from the configured position (wisdomstation.lat / wisdomstation.lng,
// default 30.52 / 114.31) at a bearing taken from the name. Answers arrive on the main looper.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusLineSearch {
    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }

    private final BusLineQuery query;
    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) {
        this.query = query;
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    public void searchBusLineAsyn() {
        String name = query.query == null ? "" : query.query.trim();
        List<BusLineItem> lines = new ArrayList<>();
        if (!name.isEmpty()) {
            int count = 8 + Math.floorMod(name.hashCode(), 13);
            double bearing = Math.toRadians(Math.floorMod(name.hashCode(), 360));
            double lat = Double.parseDouble(System.getProperty("wisdomstation.lat", "30.52"));
            double lng = Double.parseDouble(System.getProperty("wisdomstation.lng", "114.31"));
            List<BusStationItem> stops = new ArrayList<>();
            for (int k = 0; k < count; k++) {
                double metres = 800.0 * k;
                stops.add(new BusStationItem(name + "路" + (k + 1) + "站", new LatLonPoint(
                        lat + metres * Math.cos(bearing) / 111320,
                        lng + metres * Math.sin(bearing) / (111320 * Math.cos(Math.toRadians(lat))))));
            }
            List<BusStationItem> back = new ArrayList<>(stops);
            Collections.reverse(back);
            lines.add(new BusLineItem(name + "路(" + stops.get(0).getBusStationName() + "--" + back.get(0).getBusStationName() + ")", name + "-1", stops));
            lines.add(new BusLineItem(name + "路(" + back.get(0).getBusStationName() + "--" + stops.get(0).getBusStationName() + ")", name + "-2", back));
        }
        BusLineResult result = new BusLineResult(query, lines);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBusLineSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
