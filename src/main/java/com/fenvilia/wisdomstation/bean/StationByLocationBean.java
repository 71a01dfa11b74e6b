package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationByLocationBean extends UserCenterBase {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String stationName;
        public String introImg;
        public String nighttemp;
        public String daytemp;
        public String tags;

        public int getId() {
            return id;
        }

        public String getStationName() {
            return stationName;
        }

        public String getIntroImg() {
            return introImg;
        }

        public String getNighttemp() {
            return nighttemp;
        }

        public String getDaytemp() {
            return daytemp;
        }

        public String getTags() {
            return tags;
        }
    }
}
