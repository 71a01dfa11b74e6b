/*
 * Holds a list of entries, each a pair of strings, ticket_no and train_code.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class CC12306Model {
    public List<DataBean> data;

    public static class DataBean {
        public String ticket_no;
        public String train_code;
    }
}
