// Stand-in for AMap search's BusPath: a computed bus route. It parcels as the two points it was computed
// from and is computed again when unparcelled.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class BusPath extends Path implements Parcelable {
    LatLonPoint from;
    LatLonPoint to;
    float cost;
    float walkDistance;
    List<BusStep> steps = new ArrayList<>();

    public float getCost() {
        return cost;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AMap parcels cost, distances and steps; here they are recomputed from the endpoints, so
        // changes made to them are lost.
        dest.writeParcelable(from, flags);
        dest.writeParcelable(to, flags);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            ClassLoader loader = LatLonPoint.class.getClassLoader();
            return RouteSearch.busPath(in.readParcelable(loader), in.readParcelable(loader));
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
