/*
 * Holds the user message reply: msg, state and a message list grouped by date, where each
 * MessageBean pairs a date string with its msgList of MsgListBean items.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class UserMessageBean {

    /**
     * msg : success
     * message : [{"date":"2019-02-27","msgList":[{"mesType":3,"msgId":534,"msgContent":"该车次列车晚点您可进行改签！","msgCreateTime":1551261733000}]},{"date":"2019-03-02","msgList":[{"mesType":3,"msgId":576,"msgContent":"该车次列车晚点您可进行改签！","msgCreateTime":1551506524000},{"mesType":3,"msgId":577,"msgContent":"该车次列车晚点您可进行改签！","msgCreateTime":1551509143000},{"mesType":3,"msgId":578,"msgContent":"该车次列车晚点您可进行改签！","msgCreateTime":1551510889000},{"mesType":3,"msgId":579,"msgContent":"该车次列车晚点您可进行改签！","msgCreateTime":1551512260000},{"mesType":3,"msgId":587,"msgContent":"该车次列车晚点您可进行改签！","msgCreateTime":1551510889000}]}]
     * state : 200
     */

    public String msg;
    public String state;
    public List<MessageBean> message;

    public static class MessageBean {
        /**
         * date : 2019-02-27
         * msgList : [{"mesType":3,"msgId":534,"msgContent":"该车次列车晚点您可进行改签！","msgCreateTime":1551261733000}]
         */

        public String date;
        /**
         * Reading every item takes two loops, first over message, then over each group's msgList;
         * the sample puts five items under one date.
         */
        public List<MsgListBean> msgList;

        public static class MsgListBean {
            /**
             * mesType : 3
             * msgId : 534
             * msgContent : 该车次列车晚点您可进行改签！
             * msgCreateTime : 1551261733000
             */
            public long msgCreateTime;
            public int msgId;
            public String msgContent;
            public int mesType;
            /**
             * acturl, scheduleId and msgTitle have no key in the sample item, so they keep the
             * Java defaults of null and 0 unless the reply sets them.
             */
            public String acturl;
            public int scheduleId;
            public String msgTitle;

        }
    }
}
