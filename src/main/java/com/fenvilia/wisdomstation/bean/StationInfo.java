/*
 * Flat holder of station text and URLs. stationId is an int, so an unset id reads as 0.
 */
package com.fenvilia.wisdomstation.bean;

public class StationInfo  {

    public String msg;
    public String introImg;
    public String introduce;
    public String vr_url;
    public String mapUrl;
    public String gaode_url;
    public String state;
    public int stationId;
    public String stationName;


}
