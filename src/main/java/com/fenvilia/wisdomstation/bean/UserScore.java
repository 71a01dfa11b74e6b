/*
 * Holds a score summary with an int code, a msg String and a DataBean of four int scores; it does
 * not extend UserCenterBase, so code and msg are declared here.
 */
package com.fenvilia.wisdomstation.bean;

public class UserScore {
    /**
     * code : 1
     * data : {"userScore":120,"monthTotalScore":1198,"missionSocre":100,"signScore":20}
     * msg : 失败
     */

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        /**
         * userScore : 120
         * monthTotalScore : 1198
         * missionSocre : 100
         * signScore : 20
         */

        public int userScore;
        public int monthTotalScore;
        public int missionSocre;
        public int signScore;
    }
}
