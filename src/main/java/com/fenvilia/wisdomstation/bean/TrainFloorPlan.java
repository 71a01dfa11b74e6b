/*
 * Holds a list of DataBean entries, each with four String fields (trainBox, trainBoxName, member,
 * trainType) and no methods.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TrainFloorPlan extends UserCenterBase {
    public List<DataBean> data;

    public static class DataBean {
        public String trainBox;
        public String trainBoxName;
        public String member;
        public String trainType;
    }
}
