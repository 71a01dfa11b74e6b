/*
 * Holds the points-log reply: state and msg, plus a DataBean with the total userScore and a
 * scoreList of entries, each a name, a score and a casherDate.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

/**
 * 签到兑换记录bean
 */

public class ScoreCasherLogBean {

    /**
     * state : 200
     * msg : success
     * data : {"userScore":0,"scoreList":[{"name":"签到积分","score":1,"casherDate":1551580801000},{"name":"报班积分","score":100,"casherDate":1551422401000},{"name":"公里积分","score":1200,"casherDate":1551196801000},{"name":"报班积分","score":-1,"casherDate":1550505601000},{"name":"报班积分","score":100,"casherDate":1550246401000},{"name":"账户注册","score":50,"casherDate":1550073601000}]}
     */

    public String state;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * userScore : 0
         * scoreList : [{"name":"签到积分","score":1,"casherDate":1551580801000},{"name":"报班积分","score":100,"casherDate":1551422401000},{"name":"公里积分","score":1200,"casherDate":1551196801000},{"name":"报班积分","score":-1,"casherDate":1550505601000},{"name":"报班积分","score":100,"casherDate":1550246401000},{"name":"账户注册","score":50,"casherDate":1550073601000}]
         */

        public int userScore;
        /**
         * Entries come in the reply's own order; the sample lists them from the latest casherDate
         * down.
         */
        public List<ScoreListBean> scoreList;

        public static class ScoreListBean {
            /**
             * name : 签到积分
             * score : 1
             * casherDate : 1551580801000
             */

            public String name;
            /**
             * Signed: the sample holds an entry of -1, so an entry can remove points as well as
             * add them.
             */
            public int score;
            /**
             * long, because values such as 1551580801000 exceed the int maximum.
             */
            public long casherDate;
        }
    }
}
