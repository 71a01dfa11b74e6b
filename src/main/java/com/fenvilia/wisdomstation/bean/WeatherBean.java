/*
 * Holds a weather reply in the common code/msg shape. data carries current values, high and low,
 * two type/info text pairs and two lists, one of timed rows and one of dated rows, each with its
 * own small bean. Getters return the stored objects, so edits through them change this reply.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class WeatherBean extends UserCenterBase {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Temperatures are Strings, so comparing high and low as text can misorder them:
         * "9".compareTo("10") is positive although 9 is lower.
         */
        public String currentTemperature;
        public String currentType;
        public String high;
        public String low;
        public String dressType;
        public String dressInfo;
        public String carWashType;
        public String carWashInfo;
        /**
         * Both lists stay null until assigned, so a caller iterating them must test for null
         * first.
         */
        public List<TodayWeatherListBean> todayWeatherList;
        public List<FutureWeatherListBean> futureWeatherList;

        public String getCurrentTemperature() {
            return currentTemperature;
        }

        public String getCurrentType() {
            return currentType;
        }

        public String getHigh() {
            return high;
        }

        public String getLow() {
            return low;
        }

        public String getDressType() {
            return dressType;
        }

        public String getDressInfo() {
            return dressInfo;
        }

        public String getCarWashType() {
            return carWashType;
        }

        public String getCarWashInfo() {
            return carWashInfo;
        }

        /**
         * Returns the list object itself, not a copy, as getFutureWeatherList does.
         */
        public List<TodayWeatherListBean> getTodayWeatherList() {
            return todayWeatherList;
        }

        public List<FutureWeatherListBean> getFutureWeatherList() {
            return futureWeatherList;
        }

        /**
         * One row of time, temperature and type, all Strings with no format checked.
         */
        public static class TodayWeatherListBean {
            public String time;
            public String temperature;
            public String type;

            public String getTime() {
                return time;
            }

            public String getTemperature() {
                return temperature;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * One dated row that repeats low and high as Strings like DataBean does; img is a plain
         * String that nothing here loads or checks.
         */
        public static class FutureWeatherListBean {
            public String date;
            public String week;
            public String type;
            public String low;
            public String high;
            public String img;

            public String getDate() {
                return date;
            }

            public String getWeek() {
                return week;
            }

            public String getType() {
                return type;
            }

            public String getLow() {
                return low;
            }

            public String getHigh() {
                return high;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
