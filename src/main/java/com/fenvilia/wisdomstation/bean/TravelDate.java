package com.fenvilia.wisdomstation.bean;

public class TravelDate {
    public String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
