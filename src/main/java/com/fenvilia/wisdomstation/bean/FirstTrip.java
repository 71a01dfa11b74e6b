/*
 * Holds one nested response: a msg string, a state string and a DataBean with the trip details.
 * The DataBean in turn holds two weather beans and a list of RoadStationBean stops. Each member is
 * a private field with a getter and setter pair, so no method computes anything or checks its
 * input. Values go in through the setters and come back out through the getters unchanged. Nothing
 * is immutable or synchronized, so an instance shared between threads needs outside coordination.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class FirstTrip {

    /**
     * msg and state are both Strings, so any status test against them must compare text. They stay
     * null until set.
     */
    private String msg;
    /**
     * data is null until setData runs, so a chain such as getData().getTrainNo() must check for
     * null first.
     */
    private DataBean data;
    private String state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Static nested, so it can be created without an enclosing FirstTrip instance. It holds flat
     * trip fields plus the weatherStartMap, weatherEndStation and roadStation sub-objects.
     */
    public static class DataBean {

        /**
         * The int fields default to 0, so an unset value cannot be told apart from a real zero.
         * These are funFlag, distDates, isRemind, progress, isMain, lengthTime, scheduleType and
         * scheduleId.
         */
        private int funFlag;
        private String destination;
        private String ticketCheck;
        private String seatGrade;
        private String seatNumber;
        /**
         * funFlagTime, startTime and endTime are longs that default to 0. The code fixes no unit
         * or epoch for them, so turning them into dates depends on whoever fills them.
         */
        private long funFlagTime;
        private long endTime;
        private String startStation;
        private String railwayBureau;
        private String rider;
        /**
         * distDates and lengthTime are plain ints with no range check, so negative or very large
         * values are stored as given.
         */
        private int distDates;
        private long startTime;
        /**
         * The late-related values for each end (endIsLate, endLate, endLateMin, startIsLate,
         * startLate, startLateMin) are Strings, not booleans or numbers. Tests on them must
         * compare text, and any arithmetic needs parsing first.
         */
        private String endIsLate;
        private String endStation;
        private String startLate;
        /**
         * weatherStartMap and weatherEndStation use two separate nested classes with the same five
         * fields. A value of one type cannot be assigned where the other is expected without
         * copying field by field.
         */
        private WeatherStartMapBean weatherStartMap;
        private String endLateMin;
        private String trainNo;
        private WeatherEndStationBean weatherEndStation;
        private String startLateMin;
        private int isRemind;
        private String message;
        private int progress;
        private String date;
        private String startIsLate;
        private String city;
        /**
         * messageIsRead is a String rather than a boolean, so checking it means comparing text.
         */
        private String messageIsRead;
        private String endTrackLandmark;
        private String title;
        /**
         * isMain and isRemind are ints, not booleans, so callers test them against numbers.
         */
        private int isMain;
        private String diachronic;
        private int lengthTime;
        private String startTrackLandmark;
        private int scheduleType;
        private String endMapUrl;
        private String endLate;
        private String startMapUrl;
        /**
         * scheduleId is an int here, while ScheduleDetail0128Bean keeps it as a String. Matching
         * ids across the two needs a conversion.
         */
        private int scheduleId;
        private String exit;

        /**
         * Accessors follow no fixed order relative to the field list. Each getter returns the
         * field as stored and each setter overwrites it with no checks, so null is accepted
         * everywhere.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMessageIsRead() {
            return messageIsRead;
        }

        public void setMessageIsRead(String messageIsRead) {
            this.messageIsRead = messageIsRead;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getTrainNo() {
            return trainNo;
        }

        public void setTrainNo(String trainNo) {
            this.trainNo = trainNo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRider() {
            return rider;
        }

        public void setRider(String rider) {
            this.rider = rider;
        }

        public String getSeatNumber() {
            return seatNumber;
        }

        public void setSeatNumber(String seatNumber) {
            this.seatNumber = seatNumber;
        }

        /**
         * Map URLs are stored as plain text. Nothing here parses or validates them, so a malformed
         * value only fails where it is used.
         */
        public String getEndMapUrl() {
            return endMapUrl;
        }

        public void setEndMapUrl(String endMapUrl) {
            this.endMapUrl = endMapUrl;
        }

        public String getEndLate() {
            return endLate;
        }

        public void setEndLate(String endLate) {
            this.endLate = endLate;
        }

        public String getStartMapUrl() {
            return startMapUrl;
        }

        public void setStartMapUrl(String startMapUrl) {
            this.startMapUrl = startMapUrl;

        }

        public String getEndIsLate() {
            return endIsLate;
        }

        public void setEndIsLate(String endIsLate) {
            this.endIsLate = endIsLate;
        }

        /**
         * funFlag is read and written as a raw int. No set of allowed values is enforced.
         */
        public int getFunFlag() {
            return funFlag;
        }

        public void setFunFlag(int funFlag) {
            this.funFlag = funFlag;
        }

        public String getStartStation() {
            return startStation;
        }

        public void setStartStation(String startStation) {
            this.startStation = startStation;
        }

        /**
         * startTime and endTime are set independently. Nothing checks that startTime is not after
         * endTime, so a caller computing a duration from them can get a negative result.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getRailwayBureau() {
            return railwayBureau;
        }

        public void setRailwayBureau(String railwayBureau) {
            this.railwayBureau = railwayBureau;
        }

        public long getFunFlagTime() {
            return funFlagTime;
        }

        public void setFunFlagTime(long funFlagTime) {
            this.funFlagTime = funFlagTime;
        }

        public String getStartTrackLandmark() {
            return startTrackLandmark;
        }

        public void setStartTrackLandmark(String startTrackLandmark) {
            this.startTrackLandmark = startTrackLandmark;
        }

        public int getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public int getDistDates() {
            return distDates;
        }

        public void setDistDates(int distDates) {
            this.distDates = distDates;
        }

        public int getLengthTime() {
            return lengthTime;
        }

        public void setLengthTime(int lengthTime) {
            this.lengthTime = lengthTime;
        }

        public String getTicketCheck() {
            return ticketCheck;
        }

        public void setTicketCheck(String ticketCheck) {
            this.ticketCheck = ticketCheck;
        }

        public String getEndStation() {
            return endStation;
        }

        public void setEndStation(String endStation) {
            this.endStation = endStation;
        }

        public String getDiachronic() {
            return diachronic;
        }

        public void setDiachronic(String diachronic) {
            this.diachronic = diachronic;
        }

        public int getIsMain() {
            return isMain;
        }

        public void setIsMain(int isMain) {
            this.isMain = isMain;
        }

        public String getStartIsLate() {
            return startIsLate;
        }

        public void setStartIsLate(String startIsLate) {
            this.startIsLate = startIsLate;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getEndTrackLandmark() {
            return endTrackLandmark;
        }

        public void setEndTrackLandmark(String endTrackLandmark) {
            this.endTrackLandmark = endTrackLandmark;
        }

        public String getExit() {
            return exit;
        }

        public void setExit(String exit) {
            this.exit = exit;
        }

        public String getSeatGrade() {
            return seatGrade;
        }

        public void setSeatGrade(String seatGrade) {
            this.seatGrade = seatGrade;
        }

        public int getScheduleType() {
            return scheduleType;
        }

        public void setScheduleType(int scheduleType) {
            this.scheduleType = scheduleType;
        }

        /**
         * Returns null until setWeatherEndStation runs, because the field has no initializer.
         */
        public WeatherEndStationBean getWeatherEndStation() {
            return weatherEndStation;
        }

        public void setWeatherEndStation(WeatherEndStationBean weatherEndStation) {
            this.weatherEndStation = weatherEndStation;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public String getStartLate() {
            return startLate;
        }

        public void setStartLate(String startLate) {
            this.startLate = startLate;
        }

        public String getEndLateMin() {
            return endLateMin;
        }

        public void setEndLateMin(String endLateMin) {
            this.endLateMin = endLateMin;
        }

        /**
         * progress is an unchecked int. A value outside any expected range is stored as given.
         */
        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public WeatherStartMapBean getWeatherStartMap() {
            return weatherStartMap;
        }

        public void setWeatherStartMap(WeatherStartMapBean weatherStartMap) {
            this.weatherStartMap = weatherStartMap;
        }

        public String getStartLateMin() {
            return startLateMin;
        }

        public void setStartLateMin(String startLateMin) {
            this.startLateMin = startLateMin;

        }

        /**
         * Returns the very list that was set, not a copy. Adding to or clearing the result changes
         * this bean's list, and it is null until setRoadStation runs.
         */
        public List<RoadStationBean> getRoadStation() {
            return roadStation;
        }

        public void setRoadStation(List<RoadStationBean> roadStation) {
            this.roadStation = roadStation;
        }

        /**
         * Declared after its accessors. Java resolves fields regardless of their position, so
         * moving this line does not change behaviour. Like the other reference fields, it starts
         * as null.
         */
        private List<RoadStationBean> roadStation;


        /**
         * Static nested holder for five weather values at the end station. All are Strings, so
         * temperature or humidity must be parsed before any arithmetic.
         */
        public static class WeatherEndStationBean {

            /**
             * Field names here are all lower case (winddirection, windpower), and the accessor
             * names follow them, for example getWinddirection.
             */
            private String weather;
            private String winddirection;
            private String temperature;
            private String windpower;
            private String humidity;

            public String getWeather() {
                return weather;
            }

            public void setWeather(String weather) {
                this.weather = weather;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getWindpower() {
                return windpower;
            }

            public void setWindpower(String windpower) {
                this.windpower = windpower;
            }

            public String getHumidity() {
                return humidity;
            }

            public void setHumidity(String humidity) {
                this.humidity = humidity;
            }

            public String getWinddirection() {
                return winddirection;
            }

            public void setWinddirection(String winddirection) {
                this.winddirection = winddirection;
            }
        }

        /**
         * Same five String fields as WeatherEndStationBean, but a separate type, so the two are
         * not interchangeable. Each getter again returns the stored value unchanged.
         */
        public static class WeatherStartMapBean {
            private String weather;
            private String winddirection;
            private String temperature;
            private String windpower;
            private String humidity;

            public String getWindpower() {
                return windpower;
            }

            public void setWindpower(String windpower) {
                this.windpower = windpower;
            }

            public String getWeather() {
                return weather;
            }

            public void setWeather(String weather) {
                this.weather = weather;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getHumidity() {
               return humidity;
            }

            public void setHumidity(String humidity) {
                this.humidity = humidity;
            }

            public String getWinddirection() {
                return winddirection;
            }

            public void setWinddirection(String winddirection) {
                this.winddirection = winddirection;
            }
        }

        /**
         * One stop in the route list. Field and accessor names keep their underscores, so
         * getStart_station_name pairs with start_station_name. Renaming a field means renaming
         * both of its accessors to keep them paired.
         */
        public static class RoadStationBean {

            private String arrive_time;
            private String station_train_code;
            private String station_name;
            /**
             * train_class_name, service_type, end_station_name and lateInfo are typed Object, so
             * they accept any value. Callers must check the runtime type with instanceof before
             * casting, or a ClassCastException follows.
             */
            private Object train_class_name;
            private Object service_type;
            /**
             * arrive_time, start_time and stopover_time are Strings with no enforced format.
             * Comparing or subtracting times requires parsing them first.
             */
            private String start_time;
            private String stopover_time;
            private Object end_station_name;
            private String start_station_name;
            /**
             * station_no is a String, so sorting stops by it with compareTo is textual: "10" sorts
             * before "9".
             */
            private String station_no;
            /**
             * status is free text with no fixed set of values enforced here.
             */
            private String status;
            private Object lateInfo;
            /**
             * enabled defaults to false. Its getter is named isEnabled, following the usual
             * boolean accessor convention rather than getEnabled.
             */
            private boolean enabled;

            public String getStart_station_name() {
                return start_station_name;
            }

            public void setStart_station_name(String start_station_name) {
                this.start_station_name = start_station_name;
            }



            public String getArrive_time() {
                return arrive_time;
            }

            public void setArrive_time(String arrive_time) {
                this.arrive_time = arrive_time;
            }

            public String getStation_train_code() {
                return station_train_code;
            }

            public void setStation_train_code(String station_train_code) {
                this.station_train_code = station_train_code;
            }

            public String getStation_name() {
                return station_name;
            }

            public void setStation_name(String station_name) {
                this.station_name = station_name;
            }

            /**
             * Returns the stored Object as is. No conversion to a specific type happens here.
             */
            public Object getTrain_class_name() {
                return train_class_name;
            }

            public void setTrain_class_name(Object train_class_name) {
                this.train_class_name = train_class_name;
            }

            public Object getService_type() {
                return service_type;
            }

            public void setService_type(Object service_type) {
                this.service_type = service_type;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getStopover_time() {
                return stopover_time;
            }

            public void setStopover_time(String stopover_time) {
                this.stopover_time = stopover_time;
            }

            public Object getEnd_station_name() {
                return end_station_name;
            }

            public void setEnd_station_name(Object end_station_name) {
                this.end_station_name = end_station_name;
            }

            public String getStation_no() {
                return station_no;
            }

            public void setStation_no(String station_no) {
                this.station_no = station_no;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns Object even though other beans type lateInfo as String, so values copied
             * between them need an explicit cast or conversion.
             */
            public Object getLateInfo() {
                return lateInfo;
            }

            public void setLateInfo(Object lateInfo) {
                this.lateInfo = lateInfo;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        }
    }
}
