/*
 * Holds one station entry; content is typed Object, so whatever JSON shape arrives there is kept
 * untyped.
 */
package com.fenvilia.wisdomstation.model;

public class AllStationBean {

    /**
     * id : 1
     * stationName : 广州南
     * stationIndex : G
     */

    public String id;
    public String stationName;
    public String mapId;
    public String stationIndex;
    public String banner;
    public Object content;
    public String cityCode;

}
