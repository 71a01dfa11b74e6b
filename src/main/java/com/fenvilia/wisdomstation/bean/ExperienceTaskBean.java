/*
 * Response with msg, state and a DataBean that wraps a list of experience tasks. Each task holds
 * an id, a name, experience points, frequency and daily limits, and an isfinished flag. It also
 * holds create and update times as long values, an isDeleted flag and a taskType code.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class ExperienceTaskBean {
    public DataBean data;
    public String msg;
    public String state;

    public static class DataBean {
        public List<ExperienceTaskListBean> experienceTaskList;

        public static class ExperienceTaskListBean {
            /**
             * id : 1
             * name : 完成实名认证
             * experience : 2000
             * frequencyLimit : 1
             * dayLimit : 1
             * isfinished : 0
             * createTime : 1553764311000
             * updateTime : 1553764314000
             * isDeleted : 0
             */

            public int id;
            public String name;
            public int experience;
            public int frequencyLimit;
            public int dayLimit;
            public int isfinished;
            public long createTime;
            public long updateTime;
            public int isDeleted;
            /**
             * taskType does not appear in the field sample above, unlike the other task fields.
             */
            public int taskType;
        }
    }
}
