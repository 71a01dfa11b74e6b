/*
 * Serializable station record with an int id and the strings name, stationEn, mapUrl, cityCode and
 * stationCd. Each field has a getter and a setter.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class NewStation implements Serializable {
    public int id;
    public String name;
    public String stationEn;
    public String mapUrl;
    public String cityCode;
    public String stationCd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStationEn() {
        return stationEn;
    }

    public void setStationEn(String stationEn) {
        this.stationEn = stationEn;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getStationCd() {
        return stationCd;
    }

    public void setStationCd(String stationCd) {
        this.stationCd = stationCd;
    }

    /**
     * Leaves id at 0 and every string null, so values must come from the setters or from direct
     * field writes.
     */
    public NewStation() {
    }

    /**
     * Sets only name and stationCd; id stays 0 and the other strings stay null.
     */
    public NewStation(String name, String stationCd) {
        this.name = name;
        this.stationCd = stationCd;
    }
}
