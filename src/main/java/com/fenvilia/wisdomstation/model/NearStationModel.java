/*
 * Holds a nearby-city reply whose station list reuses AllStationBean. cityStation is a plain list
 * of names and is empty in the sample. Its sample state is 200, where other replies send 100.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class NearStationModel
{
    /**
     * state : 200
     * nearCity : 北京
     * nearCityImg : https://cms-bucket.nosdn.127.net/catchpic/3/34/343b300c6409af813ed4875e50447fd2.jpg
     * allStation : [{"id":1,"stationName":"北京西"},{"id":2,"stationName":"北京北"}]
     * cityStation : []
     */

    public String state;
    public String mapID;
    public String nearCity;
    public String nearCityImg;
    public List<AllStationBean> allStation;
    public List<String> cityStation;

}
