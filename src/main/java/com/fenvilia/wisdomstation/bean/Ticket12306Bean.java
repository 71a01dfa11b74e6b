/*
 * Wraps a data object whose result is a list of raw strings.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

/*
 * 12306 返回数据实体类
 */
public class Ticket12306Bean {


    public DataBean data;

    public static class DataBean {
        public List<String> result;
    }
}
