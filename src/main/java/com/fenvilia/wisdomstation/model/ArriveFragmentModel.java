/*
 * Describes an arrival-board reply: a status, a message and a list of trains, each with its
 * origin, destination, arrival text and exit. Every value in a row is kept as text. Arrival times
 * such as a month-day-clock string are stored as sent, not parsed.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class ArriveFragmentModel
{
    /**
     * state : 100
     * msg : 请求成功
     * list : [{"trainNo":"G1895","endStationTime":"5月10日 11:46","startStation":"虎门","endStation":"广州南","exit":"V","status":""},{"trainNo":"G1529","endStationTime":"5月10日 11:49","startStation":"莞城","endStation":"广州南","exit":"Q","status":""},{"trainNo":"G1503","endStationTime":"5月10日 11:57","startStation":"东莞","endStation":"广州南","exit":"M","status":""},{"trainNo":"G1497","endStationTime":"5月10日 12:03","startStation":"东莞","endStation":"广州南","exit":"M","status":""},{"trainNo":"G1627","endStationTime":"5月10日 12:04","startStation":"深圳北","endStation":"广州南","exit":"H","status":"2"}]
     */

    public String state;
    public String msg;
    public List<StationScreen> list;
    /**
     * Has no key in the sample reply, so it stays at the int default of 0 unless assigned.
     */
    public int position;

    /**
     * Non-static inner class, so each row is tied to an enclosing ArriveFragmentModel instance.
     */
    public class StationScreen
    {
        /**
         * trainNo : G1895
         * endStationTime : 5月10日 11:46
         * startStation : 虎门
         * endStation : 广州南
         * exit : V
         * status :
         */
        public String trainNo;
        public String endStationTime;
        public String startStation;
        public String endStation;
        public String exit;
        /**
         * Empty in most sample rows and a code in the last, so an empty string is a normal value.
         */
        public String status;
    }
}
