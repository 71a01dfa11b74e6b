/*
 * Holds a state string and a list of precaution texts. Each text is tied to a station by stationId
 * and to a process step by processId.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TracelProcessCareful {

    /**
     * list : [{"id":1,"careful":"乘坐高铁时携带不足2周岁婴儿的监护人须主动与乘车站取得联系，根据婴幼儿的实际数量领取并佩戴免费儿童票标识，乘车站在其免费乘车旅客区域提供爱心护送服务，发放保温奶瓶","stationId":1,"processId":"2","createTime":1582872533000,"updateTime":1582872533000,"isDeleted":0},{"id":1,"careful":"乘坐高铁时携带不足2周岁婴儿的监护人须主动与乘车站取得联系，根据婴幼儿的实际数量领取并佩戴免费儿童票标识，乘车站在其免费乘车旅客区域提供爱心护送服务，发放保温奶瓶","stationId":1,"processId":"3","createTime":1582872533000,"updateTime":1582872533000,"isDeleted":0}]
     * state : success
     */

    public String state;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 1
         * careful : 乘坐高铁时携带不足2周岁婴儿的监护人须主动与乘车站取得联系，根据婴幼儿的实际数量领取并佩戴免费儿童票标识，乘车站在其免费乘车旅客区域提供爱心护送服务，发放保温奶瓶
         * stationId : 1
         * processId : 2
         * createTime : 1582872533000
         * updateTime : 1582872533000
         * isDeleted : 0
         */

        public int id;
        public String careful;
        public int stationId;
        public int processId;
        /**
         * sort is not in the sample and reads 0 until assigned, so entries without it all share 0.
         */
        public int sort;
        public long createTime;
        public long updateTime;
        public int isDeleted;
    }
}
