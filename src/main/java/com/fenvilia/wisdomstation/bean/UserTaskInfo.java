/*
 * Holds eight int fields, one per named task, in a DataBean. Each reads 0 until assigned, and no
 * other value is defined here.
 */
package com.fenvilia.wisdomstation.bean;

public class UserTaskInfo extends UserCenterBase {

    public DataBean data;

    public static class DataBean {

        public int onceBindWechat;
        public int onceBindPhone;
        public int weekCompleteQuestion;
        public int dayShareSchedule;

        public int onceCompleteBaseInfo;
        public int onceBindTrainOfficial;
        public int onceBindSchedule;
        public int onceShareSchedule;
    }
}
