package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class MyTrip extends Base {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        public int scheduleType;
        public int scheduleId;
        public int lengthTime;
        public int progress;
        public long startTime;
        public long endTime;
        public TrafficTripBean trafficTrip;
        public String startStation;
        public String endStation;
        public String city;
        public String date;
        public String trainNo;
        public String status;
        public String diachronic;
        public String ticketCheck;
        public String exit;

        public int getScheduleType() {
            return scheduleType;
        }

        public void setScheduleType(int scheduleType) {
            this.scheduleType = scheduleType;
        }

        public int getScheduleId() {
            return scheduleId;
        }

        public int getLengthTime() {
            return lengthTime;
        }

        public int getProgress() {
            return progress;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public TrafficTripBean getTrafficTrip() {
            return trafficTrip;
        }

        public String getStartStation() {
            return startStation;
        }

        public String getEndStation() {
            return endStation;
        }

        public String getCity() {
            return city;
        }

        public String getDate() {
            return date;
        }

        public String getTrainNo() {
            return trainNo;
        }

        public String getStatus() {
            return status;
        }

        public String getDiachronic() {
            return diachronic;
        }

        public String getTicketCheck() {
            return ticketCheck;
        }

        public String getExit() {
            return exit;
        }

        public static class TrafficTripBean {
            public int id;
            public int trafficMode;
            public String origin;
            public String originLnglat;
            public String destinationLnglat;
            public String viaTransitStation;

            public int getId() {
                return id;
            }

            public int getTrafficMode() {
                return trafficMode;
            }

            public String getOrigin() {
                return origin;
            }

            public String getOriginLnglat() {
                return originLnglat;
            }

            public String getDestinationLnglat() {
                return destinationLnglat;
            }

            public String getViaTransitStation() {
                return viaTransitStation;
            }
        }
    }
}
