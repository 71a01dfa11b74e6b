/*
 * Holds one trip as Serializable data: stations, train number, price as text, credit as a double
 * and times as epoch-millisecond longs.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;

public class ItemTripModel implements Serializable
{
    public String id;
    public long createTime;
    public long departureDate;
    public long endTime;
    public String endStation;
    public double integration;
    public String price;
    public String startStation;
    public long startTime;
    public String state;
    public String trainNo;
    public String userId;
}
