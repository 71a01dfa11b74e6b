/*
 * Holds one ticket's four values under data, each a String with a getter, and inherits its status
 * fields from Base; getData returns null until data is filled.
 */
package com.fenvilia.wisdomstation.bean;

public class TicketInfo extends Base {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String qidian;
        public String zhongdian;
        public String checi;
        public String riqi;

        public String getQidian() {
            return qidian;
        }

        public String getZhongdian() {
            return zhongdian;
        }

        public String getCheci() {
            return checi;
        }

        public String getRiqi() {
            return riqi;
        }
    }
}
