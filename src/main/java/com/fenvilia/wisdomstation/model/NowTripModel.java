/*
 * Holds ongoing trips as Serializable data; each row keeps times as epoch-millisecond longs, price
 * as text and credit as a double.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;
import java.util.List;

public class NowTripModel implements Serializable
{
    public String state;
    public String msg;
    public List<Date> data;

    /**
     * Named Date, so code that also uses java.util.Date must qualify one of the two.
     */
    public class Date implements Serializable
    {
        public String id;//行程id
        public long createTime;//创建时间
        public String userId;//用户id
        public String trainNo;//列车编号
        public String price;//票价
        public String startStation;//开始站点
        public long endTime;//结束时间
        public long startTime;//开始时间
        public long departureDate;//行程日期
        public String endStation;//结束站点
        public String state;//行程进行状态
        public double integration;//积分
    }
}
