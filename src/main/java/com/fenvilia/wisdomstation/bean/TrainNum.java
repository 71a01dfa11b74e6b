/*
 * Holds a train's stops as a list with one DataBean per station, carrying times, dates,
 * coordinates and service flags. TrainNum and DataBean both implement Serializable, and the fields
 * declared here are Strings, ints and an ArrayList, all serializable types. No serialVersionUID is
 * declared, so the JVM derives one from the class shape, and adding or renaming a field makes
 * earlier serialized copies unreadable.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainNum extends UserCenterBase implements Serializable {
    public ArrayList<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * trainNo : G1276
         * stationName : 北京朝阳
         * stationIndex : 1
         * depDate : 2018-06-22
         * arrTime : ----
         * trainType : -1
         * dayType : 1
         * ontimeType : -1
         * lng : 116.4587
         * lat : 39.9391
         * ontimeMins : 15
         * depTime : 08:19
         * arrDate : 2018-06-22
         * mileage : --
         * hasDiningCar : -1
         * supportIdcard : -1
         * departLateType : -1
         * departLateInfo : -1
         * trainComposition : 8编组
         * ifSocket : -1
         * maxRunSpeed : 250
         * ifWifi : -1
         * coachPeople : 1287
         * coachNo : 4
         * trainArrStatus : -1
         * nowTrainNo : G1276
         * arriveOntimeRate : -1%
         * departOntimeRate : -1%
         * averageLateTime : -1分钟
         * expectedToStayTime : -1分钟
         * lateStatus : -1
         * lateTime : -1
         */
        public int state = 0;//当前状态，0=未到站 1=已到站 2=已出站
        /**
         * Apart from state, declared just above with 0, no member has an initial value; each one
         * starts at 0 or null until assigned.
         */
        public String trainNo;
        public String stationName;
        public int stationIndex;
        public String depDate;
        /**
         * arrTime is "----" in the sample, so check for that placeholder before parsing it as a
         * time.
         */
        public String arrTime;
        /**
         * trainType, ontimeType, hasDiningCar, supportIdcard, ifSocket, ifWifi, trainArrStatus,
         * lateStatus and lateTime all show -1 in the sample, a value distinct from the 0 an unset
         * int holds.
         */
        public int trainType;
        public int dayType;
        public int ontimeType;
        /**
         * lng and lat are Strings here, unlike the double coordinates in TrainStopOverInfo, so
         * they need parsing before use.
         */
        public String lng;
        public String lat;
        public int ontimeMins;
        public String depTime;
        public String arrDate;
        /**
         * mileage is "--" in the sample, so Integer.parseInt on it would throw
         * NumberFormatException without a check first.
         */
        public String mileage;
        public int hasDiningCar;
        public int supportIdcard;
        public int departLateType;
        public int departLateInfo;
        public String trainComposition;
        public int ifSocket;
        public int maxRunSpeed;
        public int ifWifi;
        public int coachPeople;
        public int coachNo;
        public int trainArrStatus;
        public String nowTrainNo;
        /**
         * arriveOntimeRate, departOntimeRate, averageLateTime and expectedToStayTime are Strings
         * with unit text attached (a percent sign, a minutes suffix), not numbers.
         */
        public String arriveOntimeRate;
        public String departOntimeRate;
        public String averageLateTime;
        public String expectedToStayTime;
        public int lateStatus;
        public int lateTime;
    }
}
