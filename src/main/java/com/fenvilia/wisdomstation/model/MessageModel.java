/*
 * Holds a message list reply: status, message and rows with a read flag, type, send mode and
 * content. Ids and user ids stay strings.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class MessageModel
{

    /**
     * state : 100
     * msg : 查询成功
     * list : [{"id":"123","createTime":"May 4, 2018 4:45:28 PM","isRead":"1","userId":"123","infoType":"123","sendType":"1","sendTime":"May 4, 2018 4:45:28 PM","infoContent":"字符串123","universal":"123","isDelayedSend":"0"},{"id":"456","createTime":"May 4, 2018 4:45:28 PM","isRead":"0","userId":"456","infoType":"456","sendType":"0","sendTime":"May 4, 2018 4:45:28 PM","infoContent":"字符串456","universal":"456","isDelayedSend":"0"},{"id":"789","createTime":"May 4, 2018 4:45:28 PM","isRead":"1","userId":"789","infoType":"789","sendType":"0","sendTime":"May 4, 2018 4:45:28 PM","infoContent":"字符串789","universal":"789","isDelayedSend":"0"}]
     */

    public String state;
    public String msg;
    public List<MessageList> list;

    /**
     * Non-static inner class, so each row needs an enclosing MessageModel instance.
     */
    public class MessageList
    {
        /**
         * id : 123
         * createTime : May 4, 2018 4:45:28 PM
         * isRead : 1
         * userId : 123
         * infoType : 123
         * sendType : 1
         * sendTime : May 4, 2018 4:45:28 PM
         * infoContent : 字符串123
         * universal : 123
         * isDelayedSend : 0
         */

        public String id;
        /**
         * createTime and sendTime are declared as longs, while isRead, sendType and isDelayedSend
         * stay strings such as 0 or 1.
         */
        public long createTime;
        public String isRead;
        public String userId;
        public String infoType;
        public String sendType;
        public long sendTime;
        public String infoContent;
        public String universal;
        public String isDelayedSend;
    }
}
