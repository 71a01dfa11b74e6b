/*
 * Holds a response with a user record, a list of schedule entries and summary counts. All are
 * public fields, and the summary strings start empty instead of null.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class PersonModel {

    /**
     * msg, mileageCount, state and scheduleCount start as "", so string calls on them before they
     * are filled do not throw. user and schedules still start null. The counts are Strings, so
     * arithmetic needs parsing.
     */
    public String msg = "";
    public User user;
    public List<SessionList> schedules;
    public String mileageCount = "";
    public String state = "";
    public String scheduleCount = "";

    /**
     * SessionList and User are inner, not static, classes. Each instance holds a reference to an
     * enclosing PersonModel and must be created as outer.new SessionList(), so a plain new
     * SessionList() from outside does not compile.
     */
    public class SessionList {
        public String userId;
        public String trainNo;
        public String state;
        public String startStation;
        public String endStation;
        public long startTime;
        public long endTime;
        public long createTime;
        public String id;
        public long departureDate;
        /**
         * price and integration are binary doubles, so sums can drift: 0.1 + 0.2 gives
         * 0.30000000000000004, not 0.3.
         */
        public double price;
        public double integration;
    }


    public class User {
        public String bankCard;
        public String bankType;
        public String station;
        public String mileage;
        public int score;
        public String hourRemind;
        public String dayRemind;
        public String minuteRemind;
        public String bindId12306;
        public String userType;
        public String id;
        public String username;
        public String phone;
        public String password;
        /**
         * sex and score are ints that default to 0, so an unset value reads the same as a real 0.
         */
        public int sex;
        public String name;
        public String equipment;
        public String birthday;
        public String idCard;
        public String headImg;
    }
}
