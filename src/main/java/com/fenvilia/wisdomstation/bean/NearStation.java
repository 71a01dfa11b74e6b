/*
 * Wraps a nearStationMap object that holds a single stationName string.
 */
package com.fenvilia.wisdomstation.bean;

public class NearStation {
    public NearStationMap nearStationMap;

    public static class NearStationMap {
        public String stationName;
    }
}
