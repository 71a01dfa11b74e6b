/*
 * Maps a facilities response: state and msg strings, an image path, phone numbers, facilities
 * grouped by floor, and caution and method lists tied to a facility by facId. Every type only
 * holds fields, and the field names copy the keys in the sample responses kept in its comments.
 * Nothing here links the lists together. A caller who wants a facility's cautions or methods must
 * match facId against each list's entries.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class FacilitiesInfoBean {

    /**
     * state : success
     * facCautionsList : [{"facId":12,"cautionName":"注意事项一",  "cautionType":5},{"facId":12,"cautionName":"注意事项二",  "cautionType":6},{"facId":12,"cautionName":"注意事项三","cautionType":5},{"facId":12,"cautionName":"注意事项四","cautionType":6}]
     * facMethodsList : [{"facId":12,"funcMethod":"有无障碍卫生间、因斜坡、轮椅等是否可以自由出入，洗手，厕所等的便利性；","funcName":"功能项一"},{"facId":12,"funcMethod":"障碍者等能否进入，使用轮椅能否到达，使用方法；","funcName":"功能项二"},{"facId":12,"funcMethod":"能否容纳所有人通行；","funcName":"功能项三"},{"facId":12,"funcMethod":"以及联系方式和时间等相关基本信息；","funcName":"功能项四"},{"facId":12,"funcMethod":"如果是共同设施的话，与其他设施相连通的入口信息；","funcName":"功能项五"},{"facId":12,"funcMethod":"指示牌、图示、标志等内部设施；","funcName":"功能项六"},{"facId":12,"funcMethod":"入口处的样子等有关站内出入口处的具体情况；","funcName":"功能项七"},{"facId":12,"funcMethod":"如果有多个入口信息；","funcName":"功能项八"}]
     * msg : success
     */

    public String state;
    public String facImg;
    public String msg;
    public List<Facilities1ListBean> facilities1List;
    public List<String> facTel;
    public List<FacCautionsListBean> facCautionsList;
    public List<FacMethodsListBean> facMethodsList;

    /**
     * One floor's group: floor names the level and list holds that floor's facilities. Each
     * facility repeats the same floor value, as F1 does in the sample.
     */
    public static class Facilities1ListBean {
        /**
         * floor : F1
         */

        public String floor;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * id : 7
             * facilitiesType : 1
             * stationId : 1
             * facilitiesName : 老年人専用卫生间
             * floor : F1
             * number : 1
             * station : 出站口
             * function : 老年人専用卫生间because . xxx
             * openTime : 24h
             * position : MAP1743
             * facPhone :
             * createTime : 1582703139000
             * updateTime : 1582703139000
             * isDeleted : 0
             */

            public int id;
            public String facilitiesType;
            public int stationId;
            public int faciTypeId;
            public String facilitiesName;
            public String floor;
            public int number;
            public String station;
            public String function;
            public String openTime;
            public String position;
            public String faciImg;
            public String panorama;
            public String facPhone;
            /**
             * These are long because sample values such as 1582703139000 exceed the int maximum of
             * 2147483647.
             */
            public long createTime;
            public long updateTime;
            /**
             * Stays 0 until assigned, so a missing value and an explicit 0 look the same.
             */
            public int isDeleted;

        }
    }

    /**
     * A caution row keyed by facId; the sample alternates cautionType 5 and 6 across four rows for
     * the same facId 12.
     */
    public static class FacCautionsListBean {
        /**
         * facId : 12
         * cautionName : 注意事项一
         * cautionType : 5
         */

        public int facId;
        public String cautionName;
        public int cautionType;
    }

    public static class FacMethodsListBean {
        /**
         * facId : 12
         * funcMethod : 有无障碍卫生间、因斜坡、轮椅等是否可以自由出入，洗手，厕所等的便利性；
         * funcName : 功能项一
         */

        public int facId;
        public String funcMethod;
        public String funcName;
    }
}
