/*
 * Extends UserCenterBase with one DataBean of station text: name, introduction, image and several
 * map URL strings, plus an int id.
 */
package com.fenvilia.wisdomstation.bean;

public class StationCurrencyBean extends UserCenterBase {

    public DataBean data;

    public static class DataBean {

        public String newMiniMapUrl;
        public String gaodeUrl;
        public String mapUrl;
        public String introduce;
        public int id;
        public String introImg;
        public String stationName;
    }
}
