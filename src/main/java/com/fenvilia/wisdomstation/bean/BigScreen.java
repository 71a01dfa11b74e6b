/*
 * Response for a station board: state, msg and a list of Screen rows with train number, stations,
 * times, check gate, status, delay and exit. Every Screen field starts as "--", so a new row shows
 * placeholders until its values are set.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.ArrayList;
import java.util.List;

public class BigScreen {

    /**
     * state : 0
     * msg : 成功
     * list : [{"ticketCheck":"--","endStation":"北京市","startStation":"北京市","startStationTime":"08:00","trainNo":"G100","status":"--","late":"--","exit":"--","endStationTime":"10:00"}]
     */

    public String state;
    public String msg;
    public List<Screen> list;

    /**
     * Builds size separate placeholder rows: 3 gives three distinct Screen objects, each all "--",
     * while 0 or a negative size gives an empty list.
     */
    public static List<Screen> getScreenList(int size) {
        List<Screen> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new Screen());
        }
        return list;
    }

    public static class Screen {
        /**
         * ticketCheck : --
         * endStation : 北京市
         * startStation : 北京市
         * startStationTime : 08:00
         * trainNo : G100
         * status : --
         * late : --
         * exit : --
         * endStationTime : 10:00
         */

        public String ticketCheck = "--";
        public String endStation = "--";
        public String startStation = "--";
        public String startStationTime = "--";
        public String trainNo = "--";
        public String status = "--";
        public String late = "--";
        public String exit = "--";
        public String endStationTime = "--";
    }
}
