/*
 * Holds the personal page reply: a User record, summary counts as text and a list of the user's
 * trips. Gson annotations rename the three reminder keys onto shorter field names. Trip rows use
 * SessionList, whose price is a double, unlike the text price in NowTripModel.
 */
package com.fenvilia.wisdomstation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonModel
{

    /**
     * user : {"id":"2","score":"46","mileage":"211","birthday":"","sex":0,"bankType":0,"bankCard":"","station":"","equipment":"","userType":"1","headImg":"","idCard":"","bindId12306":"","isDayRemind":1,"isHourRemind":0,"isMinuteRemind":1}
     * msg :
     * mileageCount :
     * state :
     * scheduleCount :
     * schedules : [{"id":"7","userId":2,"trainNo":"K7606","price":77,"startStation":"北京","startTime":1525578000000,"endTime":1525624620000,"endStation":"无锡","departureDate":1525536000000,"state":"1","integration":2.44},{"id":"8","userId":2,"trainNo":"K1134","price":148,"startStation":"北京","startTime":1525606800000,"endTime":1525756500000,"endStation":"杭州","departureDate":1525536000000,"state":"1","integration":2.96},{"id":"10","userId":2,"trainNo":"G7576","price":0,"startStation":"北京南","startTime":1525608000000,"endTime":1525613520000,"endStation":"天津南","departureDate":1525536000000,"state":"2","integration":2.95},{"id":"11","userId":2,"trainNo":"CZ3284","price":0,"startStation":"清远","startTime":1525726500000,"endTime":1525727340000,"endStation":"贵港","departureDate":1525708800000,"state":"2","integration":0}]
     */

    public User user;
    /**
     * These four strings start as empty text, so an instance built through the constructor has no
     * null here until something assigns one.
     */
    public String msg = "";
    public String mileageCount = "";
    public String state = "";
    public String scheduleCount = "";
    public List<SessionList> schedules;

    /**
     * Non-static inner class, so each User needs an enclosing PersonModel instance.
     */
    public class User
    {
        /**
         * id : 2
         * score : 46
         * mileage : 211
         * birthday :
         * sex : 0
         * bankType : 0
         * bankCard :
         * station :
         * equipment :
         * userType : 1
         * headImg :
         * idCard :
         * bindId12306 :
         * isDayRemind : 1
         * isHourRemind : 0
         * isMinuteRemind : 1
         */

        public String id;
        public String username;
        public String phone;
        public String password;
        /**
         * score is an int while mileage is a String, although the sample sends both as quoted
         * digits.
         */
        public int score;
        public String mileage;
        public String name;
        public String birthday;
        public int sex;
        public String bankCard;
        public String bankType;
        public String station;
        public String equipment;
        /**
         * A String here but an int in MyDataModel and MediaResetLoginModel.
         */
        public String userType;
        public String headImg;
        public String idCard;
        public String bindId12306;
        /**
         * Gson reads the reply key isDayRemind into dayRemind; without the annotation it would
         * look for a key named dayRemind. The sample sends the number 1.
         */
        @SerializedName("isDayRemind")
        public String dayRemind;
        /**
         * Same key mapping for the hour flag; the sample sends 0.
         */
        @SerializedName("isHourRemind")
        public String hourRemind;
        /**
         * Same key mapping for the minute flag; the sample sends 1.
         */
        @SerializedName("isMinuteRemind")
        public String minuteRemind;
    }

    /**
     * One trip row in the personal page reply; times are epoch-millisecond longs.
     */
    public class SessionList
    {
        /**
         * id : 7
         * userId : 2
         * trainNo : K7606
         * price : 77.0
         * startStation : 北京
         * startTime : 1525578000000
         * endTime : 1525624620000
         * endStation : 无锡
         * departureDate : 1525536000000
         * state : 1
         * integration : 2.44
         */

        public String id;
        /**
         * Has no key in the sample rows, so it stays 0 when absent.
         */
        public long createTime;
        public String userId;
        public String trainNo;
        /**
         * A double here; the sample sends 77 and 148 as bare numbers.
         */
        public double price;
        public String startStation;
        public long startTime;
        public long endTime;
        public String endStation;
        public long departureDate;
        /**
         * A string code; the sample rows carry 1 or 2.
         */
        public String state;
        /**
         * The sample values include 2.44 and 0, so both fractional and whole values occur.
         */
        public double integration;

    }
}
