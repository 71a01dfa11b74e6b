/*
 * Holds a reply in the common code/msg shape whose data has three int fields and a list
 * canAddScore.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class UserSignInfo extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int score;
        public int isSign;
        public int continuousDay;
        /**
         * Elements are boxed Integers, so a null entry throws NullPointerException when unboxed
         * into an int.
         */
        public List<Integer> canAddScore;

        public int getScore() {
            return score;
        }

        public int getIsSign() {
            return isSign;
        }

        public int getContinuousDay() {
            return continuousDay;
        }

        public List<Integer> getCanAddScore() {
            return canAddScore;
        }
    }
}
