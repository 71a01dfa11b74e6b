package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * Paged result: total is the count reported by the server, while rows holds only the entries
 * returned in this response.
 */
public class CardHistoryBean extends UserCenterBase {

    /**
     * total : 1
     * rows : [{"id":654,"userId":null,"userIdCard":"","userName":null,"trainNo":"02256","code":"ZS20050520503034INB","userImg":null,"explain":null,"stationId":null,"startEndTime":null,"stationState":1,"stationName":"南通站","type":2,"createTime":"2020-05-20 11:38:58","updateTime":null,"reason":null,"refuseExplain":null,"checkTime":null,"outTime":null,"isDeleted":null,"auditState":null,"refuseReason":null,"isOnline":null}]
     */


    public int total;
    public List<RowsBean> rows;

    /**
     * Keys that are null in the documented sample are typed Object. stationState and type are ints
     * and cannot hold null.
     */
    public static class RowsBean {
        /**
         * id : 654
         * userId : null
         * userIdCard :
         * userName : null
         * trainNo : 02256
         * code : ZS20050520503034INB
         * userImg : null
         * explain : null
         * stationId : null
         * startEndTime : null
         * stationState : 1
         * stationName : 南通站
         * type : 2
         * createTime : 2020-05-20 11:38:58
         * updateTime : null
         * reason : null
         * refuseExplain : null
         * checkTime : null
         * outTime : null
         * isDeleted : null
         * auditState : null
         * refuseReason : null
         * isOnline : null
         */

        public int id;
        public Object userId;
        /**
         * userIdCard can be an empty string rather than null.
         */
        public String userIdCard;
        public Object userName;
        /**
         * Kept as a string because train numbers such as "02256" start with zero, which an int
         * would turn into 2256.
         */
        public String trainNo;
        public String code;
        public Object userImg;
        public Object explain;
        public Object stationId;
        public Object startEndTime;
        public int stationState;
        public String stationName;
        public int type;
        public String createTime;
        public Object updateTime;
        public Object reason;
        public Object refuseExplain;
        public Object checkTime;
        public Object outTime;
        public Object isDeleted;
        public Object auditState;
        public Object refuseReason;
        public Object isOnline;
    }
}
