/*
 * Pairs a City with an integer type. Both are set by the constructor and then read through
 * getters.
 */
package com.fenvilia.wisdomstation.bean;

public class CityHistory {
    public int type;
    public City city;

    public int getType() {
        return type;
    }

    public City getCity() {
        return city;
    }

    public CityHistory(int type, City city) {
        this.type = type;
        this.city = city;
    }
}
