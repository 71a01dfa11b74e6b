/*
 * Holds a state string and a list of places used during a travel process. Each place names a
 * facility, its area, count, opening time, position, station id and process id.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TravelProcessPlace {

    /**
     * list : [{"id":1,"facilitiesName":"母婴室","station":"候车区","number":3,"openTime":"24H","position":"图书城等","stationId":1,"processId":2,"createTime":1582872805000,"updateTime":1582872805000,"isDeleted":0},{"id":2,"facilitiesName":"母婴室","station":"候车区","number":3,"openTime":"24H","position":"图书城等","stationId":1,"processId":2,"createTime":1582872805000,"updateTime":1582872805000,"isDeleted":0}]
     * state : success
     */

    public String state;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 1
         * facilitiesName : 母婴室
         * station : 候车区
         * number : 3
         * openTime : 24H
         * position : 图书城等
         * stationId : 1
         * processId : 2
         * createTime : 1582872805000
         * updateTime : 1582872805000
         * isDeleted : 0
         */

        public int id;
        public String facilitiesName;
        public String station;
        /**
         * number and openTime differ in kind: number is an int such as 3, while openTime is free
         * text such as 24H.
         */
        public int number;
        public String openTime;
        public String position;
        /**
         * poiId does not appear in the sample entries and stays null until assigned.
         */
        public String poiId;
        public int stationId;
        public int processId;
        public long createTime;
        public long updateTime;
        public int isDeleted;
    }
}
