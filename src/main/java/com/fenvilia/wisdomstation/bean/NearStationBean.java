/*
 * Extends Base with nearStation, stationId and mapUrl strings.
 */
package com.fenvilia.wisdomstation.bean;

public class NearStationBean extends Base {
    public String nearStation;
    public String stationId;
    public String mapUrl;
}
