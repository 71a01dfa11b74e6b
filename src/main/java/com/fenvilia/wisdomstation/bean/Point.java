/*
 * Serializable named place with a district, plus latitude and longitude as doubles.
 */
package com.fenvilia.wisdomstation.bean;

import com.amap.api.services.core.LatLonPoint;
import java.io.Serializable;

public class Point implements Serializable {
    public String name;
    public String district;
    public double latitude;
    public double longitude;

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * The argument order is name, latitude, longitude, district, which differs from the field
     * order.
     */
    public Point(String name, double latitude, double longitude, String district) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.district = district;
    }

    /**
     * Builds a new LatLonPoint on each call, so later changes to latitude or longitude show up in
     * later calls.
     */
    public LatLonPoint getPoint() {
        return new LatLonPoint(latitude, longitude);
    }
}
