/*
 * Response with a state, a message and one summary record holding picture, digest, title, sharenum
 * and count as strings.
 */
package com.fenvilia.wisdomstation.bean;

public class HotContent {


    public String state;
    public String msg;
    public ListBean list;

    public static class ListBean {
        public String picture;
        public String digest;
        public String title;
        public String sharenum;
        public String count;
    }
}
