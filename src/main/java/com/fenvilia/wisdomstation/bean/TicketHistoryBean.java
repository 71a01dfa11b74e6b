/*
 * Holds a ticket-search history response: state, msg and entries that each give a start and end
 * city, a userId, timestamps and flags.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TicketHistoryBean {

    /**
     * list : [{"id":1,"starCity":"广州","endCity":"长沙","createTime":1582684734000,"updateTime":1582684734000,"userId":1,"isDeleted":0,"falg":0}]
     * state : success
     * msg : success
     */

    public String state;
    public String msg;
    public List<ListBean> list;


    public static class ListBean {
        /**
         * id : 1
         * starCity : 广州
         * endCity : 长沙
         * createTime : 1582684734000
         * updateTime : 1582684734000
         * userId : 1
         * isDeleted : 0
         * falg : 0
         */

        public int id;
        public String starCity;
        public String endCity;
        public long createTime;
        public long updateTime;
        public int userId;
        public int isDeleted;
        /**
         * falg and isDeleted are both 0 in the sample, and both read 0 when never assigned.
         */
        public int falg;
    }
}
