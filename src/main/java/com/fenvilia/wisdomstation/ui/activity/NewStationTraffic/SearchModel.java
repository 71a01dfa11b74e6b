/*
 * Plain holder for a point of interest's name and address strings.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

public class SearchModel {
    /**
     * 第一个是POI名称，第二个是该POI的地址
     */
    public String PoiName, PoiAddress;

    public SearchModel() {

    }

}
