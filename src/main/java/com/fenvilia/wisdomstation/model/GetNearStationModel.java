/*
 * Holds the nearby-station reply: the located city and its image, the nearest station, map and
 * station ids, and the full station list. Ids are text at the top level but int inside AllStation,
 * so comparing them needs a conversion.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class GetNearStationModel
{
    public String mapID;
    public String nearCityImg;
    public String nearStation;
    public String state;
    public String nearCity;
    public String msg;
    public String stationId;
    public List<AllStation> allStation;

    public class AllStation
    {
        /**
         * id : 1
         * stationName : 广州南
         */

        public int id;
        public String stationName;
        public String mapId;
        public String banner;
        public String cityCode;
    }
}
