/*
 * Response with one detailed card record in data: ids, train number, code, user image path,
 * station, times as strings and several int status codes.
 */
package com.fenvilia.wisdomstation.bean;

public class CardHomeDetailBean extends UserCenterBase {

    /**
     * data : {"id":336,"userId":18511,"userIdCard":"","userName":"","trainNo":"Z133","code":"ZS18061330118562ABP","userImg":"/station/apps/wechat/f35b8be3587044ca999de7d091b8466b","explain":"华为","stationId":267,"startEndTime":"（徐州~三明北）","sourceFrom":1,"stationState":1,"stationName":"徐州西站","type":1,"createTime":"2018-06-13 15:56:01","updateTime":"2018-06-13 15:56:20","reason":0,"refuseExplain":"","refuseReason":null,"checkTime":"","outTime":"","isDeleted":0,"auditState":3,"isOnline":1}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * id : 336
         * userId : 18511
         * userIdCard :
         * userName :
         * trainNo : Z133
         * code : ZS18061330118562ABP
         * userImg : /station/apps/wechat/f35b8be3587044ca999de7d091b8466b
         * explain : 华为
         * stationId : 267
         * startEndTime : （徐州~三明北）
         * sourceFrom : 1
         * stationState : 1
         * stationName : 徐州西站
         * type : 1
         * createTime : 2018-06-13 15:56:01
         * updateTime : 2018-06-13 15:56:20
         * reason : 0
         * refuseExplain :
         * refuseReason : null
         * checkTime :
         * outTime :
         * isDeleted : 0
         * auditState : 3
         * isOnline : 1
         */

        public int id;
        /**
         * Int fields such as userId and stationId read 0 when they are not set, and that 0 cannot
         * be told apart from a real 0.
         */
        public int userId;
        public String userIdCard;
        public String userName;
        public String trainNo;
        public String code;
        public String userImg;
        public String explain;
        public int stationId;
        public String startEndTime;
        public int sourceFrom;
        public int stationState;
        public String stationName;
        public int type;
        /**
         * createTime and updateTime are formatted date-time strings, not epoch numbers, so they
         * must be parsed before they can be compared.
         */
        public String createTime;
        public String updateTime;
        public int reason;
        public String refuseExplain;
        /**
         * refuseReason is the only Object field here, so its value needs a type check; the sample
         * response sends null for it.
         */
        public Object refuseReason;
        public String checkTime;
        public String outTime;
        /**
         * isDeleted, auditState and isOnline are bare int codes, 0, 3 and 1 in the sample; this
         * class gives them no meaning.
         */
        public int isDeleted;
        public int auditState;
        public int isOnline;
    }
}
