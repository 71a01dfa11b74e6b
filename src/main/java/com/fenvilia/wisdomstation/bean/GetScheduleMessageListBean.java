/*
 * Response with a state, a message and data that groups trip messages by day, plus an int
 * isRemind. Each day entry has a date string and its messages. Each message has a type, a title,
 * text and a creation time in epoch milliseconds.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class GetScheduleMessageListBean {

    /**
     * data : {"list":[{"date":"2018-08-26","messages":[{"mesType":1,"msgTitle":"嘉峪关站至酒泉到站通知","msgContent":"到站提醒 温馨提示：您乘坐的车次1号车厢将于10时04分到达“ 酒泉”站，到站后请您携带好个人的随身物品及检票口退出证件提前候车，安全出站或前往“嘉峪关站”安全乘车。","msgCreateTime":1530540635662},{"mesType":1,"msgTitle":"嘉峪关站至酒泉到站通知","msgContent":"嘉峪关-酒泉 7车-08F号 10:01提醒您，您乘坐的车次7号车厢将于10时22分到达“ 酒泉”站，到站后请您携带好个人的随身物品及检票口退出证件提前候车，安全出站或前往“嘉峪关站”安全乘车。","msgCreateTime":1530540633271}]}]}
     * state : true
     * msg : null
     */

    public DataBean data;
    /**
     * state is a string, "true" in the sample, so checking for success means comparing text, not
     * testing a boolean.
     */
    public String state;
    public String msg;

    public static class DataBean {
        /**
         * list : [{"date":"2018-08-26","messages":[{"mesType":1,"msgTitle":"嘉峪关站至酒泉到站通知","msgContent":"到站提醒 温馨提示：您乘坐的车次1号车厢将于10时04分到达“ 酒泉”站，到站后请您携带好个人的随身物品及检票口退出证件提前候车，安全出站或前往“嘉峪关站”安全乘车。","msgCreateTime":1530540635662},{"mesType":1,"msgTitle":"嘉峪关站至酒泉到站通知","msgContent":"嘉峪关-酒泉 7车-08F号 10:01提醒您，您乘坐的车次7号车厢将于10时22分到达“ 酒泉”站，到站后请您携带好个人的随身物品及检票口退出证件提前候车，安全出站或前往“嘉峪关站”安全乘车。","msgCreateTime":1530540633271}]}]
         */
        public int isRemind;
        /**
         * The grouping by day comes from the response; these lists keep the server's order of days
         * and of the messages within each day.
         */
        public List<ListBean> list;

        public static class ListBean {
            /**
             * date : 2018-08-26
             * messages : [{"mesType":1,"msgTitle":"嘉峪关站至酒泉到站通知","msgContent":"到站提醒 温馨提示：您乘坐的车次1号车厢将于10时04分到达“ 酒泉”站，到站后请您携带好个人的随身物品及检票口退出证件提前候车，安全出站或前往“嘉峪关站”安全乘车。","msgCreateTime":1530540635662},{"mesType":1,"msgTitle":"嘉峪关站至酒泉到站通知","msgContent":"嘉峪关-酒泉 7车-08F号 10:01提醒您，您乘坐的车次7号车厢将于10时22分到达“ 酒泉”站，到站后请您携带好个人的随身物品及检票口退出证件提前候车，安全出站或前往“嘉峪关站”安全乘车。","msgCreateTime":1530540633271}]
             */

            public String date;
            public List<MessagesBean> messages;

            public static class MessagesBean {
                /**
                 * mesType : 1
                 * msgTitle : 嘉峪关站至酒泉到站通知
                 * msgContent : 到站提醒 温馨提示：您乘坐的车次1号车厢将于10时04分到达“ 酒泉”站，到站后请您携带好个人的随身物品及检票口退出证件提前候车，安全出站或前往“嘉峪关站”安全乘车。
                 * msgCreateTime : 1530540635662
                 */

                public int mesType;
                public String msgTitle;
                public String msgContent;
                /**
                 * msgCreateTime is a long of milliseconds, e.g. 1530540635662 in the sample,
                 * rather than a date string.
                 */
                public long msgCreateTime;
            }
        }
    }
}
