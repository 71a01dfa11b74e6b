/*
 * Holds a state string and a list of handling steps for a travel process. Each step has a title,
 * handle text, step number, station id and process id.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TravelProcessHandle {

    /**
     * state : success
     */

    public String state;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 1
         * handle : 无要求，需要提前预约28h（周日或节假日除外），获取专属乘车助理为乘车提供帮助
         * stationId : 1
         * processId : 5
         * title : 提前预约时间
         * step : 1
         * createTime : 1582872511000
         * updateTime : 1582872511000
         * isDeleted : 0
         */

        public int id;
        public String handle;
        public int stationId;
        public int processId;
        public String title;
        /**
         * step is 1 in the sample and 0 when never assigned.
         */
        public int step;
        public long createTime;
        public long updateTime;
        public int isDeleted;
    }
}
