/*
 * Keeps the reply's data as a raw Gson JsonArray rather than as typed objects, so callers read or
 * convert each element themselves. getState exposes the state field from Base.
 */
package com.fenvilia.wisdomstation.bean;

import com.google.gson.JsonArray;

public class StationResponse extends Base {
    public JsonArray data;

    public JsonArray getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    /**
     * A typed shape for one station: id, names, map URL and city code, each with a getter.
     */
    public static class StationBean {
        public int id;
        public String stationName;
        public String stationEn;
        public String mapUrl;
        public String cityCode;

        public int getId() {
            return id;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationEn() {
            return stationEn;
        }

        public String getMapUrl() {
            return mapUrl;
        }

        public String getCityCode() {
            return cityCode;
        }
    }
}
