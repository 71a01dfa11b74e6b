/*
 * Holds a question list response: state, msg and entries that each pair a question with its
 * answer, plus a type, an ordering number and timestamps.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class SelectQuestionsBean {

    /**
     * list : [{"id":1,"question":"铁路无障碍服务有哪些？","answer":"车站提供无障碍服务（电梯、爬楼机等）、提供轮椅及导盲犬等无偿服务，车站内设置有残疾人专用通道、无障碍卫生间、无障碍窗口、无障碍静音候车室等","createTime":1582883624000,"updateTime":1582883624000,"questionType":1,"serialNumber":1,"isDeleted":0}]
     * state : success
     * msg : success
     */

    public String state;
    public String msg;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 1
         * question : 铁路无障碍服务有哪些？
         * answer : 车站提供无障碍服务（电梯、爬楼机等）、提供轮椅及导盲犬等无偿服务，车站内设置有残疾人专用通道、无障碍卫生间、无障碍窗口、无障碍静音候车室等
         * createTime : 1582883624000
         * updateTime : 1582883624000
         * questionType : 1
         * serialNumber : 1
         * isDeleted : 0
         */

        public int id;
        public String question;
        public String answer;
        /**
         * These are long because sample values such as 1582883624000 exceed the int maximum of
         * 2147483647.
         */
        public long createTime;
        public long updateTime;
        public int questionType;
        public int serialNumber;
        /**
         * isDeleted is 0 in the sample, and it also reads 0 when never assigned.
         */
        public int isDeleted;
    }
}
