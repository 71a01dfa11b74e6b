/*
 * Holds a list of matched train numbers, one per ListBean, and exposes Base's state and msg fields
 * through getState and getMsg.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationSearchBean extends Base {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class ListBean {
        public String trainNo;

        public String getTrainNo() {
            return trainNo;
        }
    }
}
