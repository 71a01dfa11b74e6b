/*
 * Describes a departure-board reply: status, message and a list of trains with departure time,
 * stations, check-in gate and status code. It mirrors ArriveFragmentModel. Its rows carry
 * startStationTime and ticketCheck where those carry an arrival time and an exit.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class BigScreenModel
{
    /**
     * state : 100
     * msg : 请求成功
     * list : [{"trainNo":"G1895","startStationTime":"09:46","startStation":"虎门","endStation":"广州南","ticketCheck":"V","status":""},{"trainNo":"G1529","startStationTime":"09:49","startStation":"莞城","endStation":"广州南","ticketCheck":"Q","status":""},{"trainNo":"G1503","startStationTime":"09:57","startStation":"东莞","endStation":"广州南","ticketCheck":"M","status":""},{"trainNo":"G1497","startStationTime":"10:03","startStation":"东莞","endStation":"广州南","ticketCheck":"M","status":""},{"trainNo":"G1627","startStationTime":"10:04","startStation":"深圳北","endStation":"广州南","ticketCheck":"H","status":"2"}]
     */

    public String state;
    public String msg;
    public List<BigScree> list;

    /**
     * Non-static inner class, so each row needs an enclosing BigScreenModel instance.
     */
    public class BigScree
    {
        /**
         * trainNo : G1895
         * startStationTime : 09:46
         * startStation : 虎门
         * endStation : 广州南
         * ticketCheck : V
         * status :
         */

        public String trainNo;
        /**
         * Holds only a clock time such as 09:46, with no day part, unlike the arrival board's
         * month-day-clock text.
         */
        public String startStationTime;
        public String ticketCheck;
        public String startStation;
        public String endStation;
        public String status;
    }
}
