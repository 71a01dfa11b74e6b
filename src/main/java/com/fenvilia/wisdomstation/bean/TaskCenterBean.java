/*
 * Holds a user's task list under data, where each TaskBean has a status code, a score, a name and
 * a code. TaskBean is a sibling of Bean rather than nested inside it, so it is referenced as
 * TaskCenterBean.TaskBean.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TaskCenterBean extends UserCenterBase {
    public Bean data;

    public Bean getData() {
        return data;
    }

    public static class Bean {
        public List<TaskBean> userTaskInfoList;

        public List<TaskBean> getUserTaskInfoList() {
            return userTaskInfoList;
        }
    }

    public static class TaskBean {
        public int status;
        public int score;
        public String taskName;
        public String taskCode;

        public int getStatus() {
            return status;
        }

        public int getScore() {
            return score;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskCode() {
            return taskCode;
        }
    }
}
