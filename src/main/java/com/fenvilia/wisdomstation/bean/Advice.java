/*
 * Response with msg, state and a list of items, each carrying a title and an id.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * <p>
 * 体验征集活动
 */
public class Advice {
    public List<DataBean> data;
    public String msg;
    public String state;

    public static class DataBean {
        public String title;    //title简介
        public String id;
    }
}
