/*
 * Holds the reply with the user's total points and, for each task, a reward amount and a display
 * message, wrapped in state and msg.
 */
package com.fenvilia.wisdomstation.bean;

/**
 * 用户当前总积分  及 没做过的任务名称
 */

public class UserScoreAllBean {

    /**
     * state : 200
     * msg : success
     * data : {"userScore":0,"register":"50","registerMsg":"账户注册奖励50分","userBasicsInfo":"25","userBasicsInfoMsg":"基础资料奖励25分","scheduleBind":"100","scheduleBindMsg":"报班奖励100分","userBasicsInfoMsg":"出行奖励+公里积分","todaySign":5,"todaySignMsg":"每日签到最多奖励5分"}
     */

    public String state;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * userScore : 0
         * register : 50
         * registerMsg : 账户注册奖励50分
         * userBasicsInfo : 25
         * userBasicsInfoMsg : 基础资料奖励25分
         * scheduleBind : 100
         * scheduleBindMsg : 报班奖励100分
         * userBasicsInfoMsg : 出行奖励+公里积分
         * todaySign : 5
         * todaySignMsg : 每日签到最多奖励5分
         */

        public int userScore;
        /**
         * Reward amounts such as register are strings like "50", so arithmetic needs a parse step
         * first.
         */
        public String register;
        public String registerMsg;
        public String userBasicsInfo;
        public String userBasicsInfoMsg;
        public String scheduleBind;
        public String scheduleBindMsg;
        /**
         * rideSharing, rideSharingMsg and scoreSign have no key in the sample above and keep null
         * or 0 unless the reply sets them.
         */
        public String rideSharing;
        public String rideSharingMsg;
        public int scoreSign;
        public String todaySign;
        public String todaySignMsg;

    }
}
