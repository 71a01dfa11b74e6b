/*
 * Response holder: besides the fields UserCenterBase supplies, data lists entries that each pair
 * an integer trafficType with its count, read through plain getters.
 */
package com.fenvilia.wisdomstation.bean.stationtraffic;

import com.fenvilia.wisdomstation.bean.UserCenterBase;
import java.util.List;

public class TrafficCount extends UserCenterBase {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int trafficType;
        public int count;

        public int getTrafficType() {
            return trafficType;
        }

        public int getCount() {
            return count;
        }
    }
}
