/*
 * Pairs a station string with a selected flag; both fields are public and also reachable through
 * getters and setters, so either path reads the same state.
 */
package com.fenvilia.wisdomstation.bean;

/*
 * 选中站台实体类
 */
public class SelectStation {
    public String station;
    public boolean isSelect;

    public SelectStation(String station, boolean isSelect) {
        this.station = station;
        this.isSelect = isSelect;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
