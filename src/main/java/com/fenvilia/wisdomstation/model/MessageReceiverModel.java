/*
 * Holds the notification list reply as Serializable data, with rows of id, timestamps, read flag,
 * type, send mode and text. The sample rows arrive newest first by createTime, with ids counting
 * down from 11 to 1.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;
import java.util.List;

public class MessageReceiverModel implements Serializable
{
    /**
     * state : 100
     * msg : 请求成功
     * infoList : [{"id":"11","createTime":1527141462000,"isRead":"0","userId":138,"infoType":"2","sendType":1,"sendTime":1527141462000,"infoContent":"你在景美村过站没有下车，将在前方站练城市下车并且返回景美村，请耐心等久!","universal":"","isDelayedSend":0},{"id":"10","createTime":1526952000000,"isRead":"0","userId":138,"infoType":"2","sendType":1,"sendTime":1526952000000,"infoContent":"你在住宅自杀小区过站没有下车，将在前方站练城市下车并且返回景美村，请耐心等久!","universal":"","isDelayedSend":0},{"id":"9","createTime":1526520655000,"isRead":"0","userId":138,"infoType":"2","sendType":1,"sendTime":1526520655000,"infoContent":"你在意六佛山过站没有下车，将在前方站精神病下车并且返回练城市，请耐心等久！","universal":"","isDelayedSend":1},{"id":"8","createTime":1526520103000,"isRead":"0","userId":138,"infoType":"2","sendType":1,"sendTime":1526520103000,"infoContent":"你在动物园过站没有下车，将在前方阿斯达南水发下车并且返回练城市，请耐心等久！","universal":"","isDelayedSend":1},{"id":"7","createTime":1524850006000,"isRead":"0","userId":138,"infoType":"2","sendType":1,"sendTime":1524850006000,"infoContent":"你在天胡估计过站没有下车，将在前方站练城市下车并且返回景美村，请耐心等久！","universal":"","isDelayedSend":0},{"id":"6","createTime":1524849988000,"isRead":"0","userId":138,"infoType":"2","sendType":1,"sendTime":1524849988000,"infoContent":"你在大佛山过站没有下车，将在前方三圣必须下车并且返回练城市，请耐心等久！","universal":"","isDelayedSend":0},{"id":"5","createTime":1524306989000,"isRead":"0","userId":138,"infoType":"2","sendType":1,"sendTime":1524306989000,"infoContent":"第二次提醒","universal":"","isDelayedSend":0},{"id":"4","createTime":1524306954000,"isRead":"0","userId":138,"infoType":"1","sendType":0,"sendTime":1524306955000,"infoContent":"第一次提醒","universal":"","isDelayedSend":0},{"id":"3","createTime":1524306435000,"isRead":"0","userId":138,"infoType":"2","sendType":0,"sendTime":1524306435000,"infoContent":"中途下车提醒","universal":"","isDelayedSend":0},{"id":"2","createTime":1524306360000,"isRead":"0","userId":138,"infoType":"1","sendType":0,"sendTime":1524306360000,"infoContent":"进站提醒","universal":"","isDelayedSend":0},{"id":"1","createTime":1524306315000,"isRead":"0","userId":138,"infoType":"1","sendType":0,"sendTime":1524306315000,"infoContent":"检票提醒","universal":"","isDelayedSend":0}]
     */

    public String state;
    /**
     * Unlike MessageModel, this reply has no msg field.
     */
    public List<InfoList> infoList;

    /**
     * Non-static inner class, so serializing a row also writes its enclosing MessageReceiverModel,
     * which is itself Serializable.
     */
    public class InfoList implements Serializable
    {
        /**
         * id : 11
         * createTime : 1527141462000
         * isRead : 0
         * userId : 138
         * infoType : 2
         * sendType : 1
         * sendTime : 1527141462000
         * infoContent : 你在景美村过站没有下车，将在前方站练城市下车并且返回景美村，请耐心等久!
         * universal :
         * isDelayedSend : 0
         */

        public String id;
        /**
         * createTime and sendTime are epoch milliseconds; in the sample they are equal except in
         * the row with id 4, where sendTime is 1000 ms later.
         */
        public long createTime;
        /**
         * Stays a string although the number-like fields below are longs; every sample row sends
         * 0.
         */
        public String isRead;
        /**
         * userId, sendType and isDelayedSend are longs here, whereas MessageModel declares them as
         * Strings.
         */
        public long userId;
        /**
         * A string code; the sample uses 1 and 2.
         */
        public String infoType;
        public long sendType;
        public long sendTime;
        public String infoContent;
        /**
         * Empty in every sample row.
         */
        public String universal;
        /**
         * The sample sends 0 or 1.
         */
        public long isDelayedSend;
    }
}
