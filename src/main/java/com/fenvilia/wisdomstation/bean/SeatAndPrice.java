/*
 * Pairs a seat type with its count and price, all Strings, and can also carry the train row it
 * belongs to and a date.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class SeatAndPrice implements Serializable {
    public String seat;
    public String num;
    public String price;
    public String handleSeatType;
    /**
     * Station12306Bean is Serializable, so serializing a SeatAndPrice carries the whole train row
     * along with it.
     */
    public Station12306Bean station12306Bean;
    public String date;

    public String getSeat() {
        return seat;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getHandleSeatType() {
        return handleSeatType;
    }

    public Station12306Bean getStation12306Bean() {
        return station12306Bean;
    }

    public void setStation12306Bean(Station12306Bean station12306Bean) {
        this.station12306Bean = station12306Bean;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Sets only the four seat values; station12306Bean and date stay null until their setters are
     * called.
     */
    public SeatAndPrice(String seat, String num, String price, String handleSeatType) {
        this.seat = seat;
        this.num = num;
        this.price = price;
        this.handleSeatType = handleSeatType;
    }
}
