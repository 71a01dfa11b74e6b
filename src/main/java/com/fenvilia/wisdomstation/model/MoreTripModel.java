/*
 * Holds the trip history reply grouped by day: each TimeModel carries a display date, a weekday
 * label and that day's trips. Trip rows reuse TripItemModel from the trip activity package, so
 * changing that class changes how this reply is read.
 */
package com.fenvilia.wisdomstation.model;

import com.fenvilia.wisdomstation.ui.activity.Trip.TripItemModel;

import java.util.List;

public class MoreTripModel {

    /**
     * state : 100
     * msg : 请求成功
     * data : [{"date":"2018年5月8日","week":"周二","schedules":[{"id":"11","userId":2,"trainNo":"CZ3284","price":"0.0","startStation":"清远","startTime":1525726500000,"endTime":1525727340000,"endStation":"贵港","departureDate":1525708800000,"state":"2","integration":0}]},{"date":"2018年5月6日","week":"周日","schedules":[{"id":"7","userId":2,"trainNo":"K7606","price":"77.0","startStation":"北京","startTime":1525578000000,"endTime":1525624620000,"endStation":"无锡","departureDate":1525536000000,"state":"1","integration":2.44}]},{"date":"2018年5月5日","week":"周六","schedules":[{"id":"8","userId":2,"trainNo":"K1134","price":"148.0","startStation":"北京","startTime":1525606800000,"endTime":1525756500000,"endStation":"杭州","departureDate":1525536000000,"state":"1","integration":2.96},{"id":"10","userId":2,"trainNo":"G7576","price":"0.0","startStation":"北京南","startTime":1525608000000,"endTime":1525613520000,"endStation":"天津南","departureDate":1525536000000,"state":"2","integration":2.95}]}]
     */

    public String state;
    public String msg;
    /**
     * A list of day groups, not of single trips.
     */
    public List<TimeModel> data;

    public class TimeModel {
        /**
         * date : 2018年5月8日
         * week : 周二
         * schedules : [{"id":"11","userId":2,"trainNo":"CZ3284","price":"0.0","startStation":"清远","startTime":1525726500000,"endTime":1525727340000,"endStation":"贵港","departureDate":1525708800000,"state":"2","integration":0}]
         */

        public String date;
        public String week;
        /**
         * A group can hold more than one trip, as the last sample group does with two; groups
         * arrive newest day first in the sample.
         */
        public List<TripItemModel> schedules;
    }
}
