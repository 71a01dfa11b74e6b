/*
 * Response whose data carries two int counters, allCount and errorCount, besides the inherited
 * base fields.
 */
package com.fenvilia.wisdomstation.bean;

public class CardHisCountBean extends UserCenterBase {

    /**
     * data : {"allCount":2767,"errorCount":2765}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * allCount : 2767
         * errorCount : 2765
         */

        public int allCount;
        public int errorCount;
    }
}
