package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class DefaultScheduleModel extends Base {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        public ScheduleBean schedule;
        public List<RoadStationBean> roadStation;
        public String scheduleStatus;
        public VehicleNavigationBean vehicleNavigation;
        public List<FollowBean> followList;
        public TrafficTripBean trafficTrip;

        public ScheduleBean getSchedule() {
            return schedule;
        }

        public List<RoadStationBean> getRoadStation() {
            return roadStation;
        }

        public String getScheduleStatus() {
            return scheduleStatus;
        }

        public VehicleNavigationBean getVehicleNavigation() {
            return vehicleNavigation;
        }

        public List<FollowBean> getFollowList() {
            return followList;
        }

        public TrafficTripBean getTrafficTrip() {
            return trafficTrip;
        }

        public static class ScheduleBean {
            public int scheduleId;
            public int scheduleType;
            public int isRemind;
            public long startTime;
            public long endTime;
            public String startStation;
            public String endStation;
            public String trainNo;
            public String rightStatus;
            public String arriveRoadStation;
            public String late;
            public String date;
            public String isLate;
            public String remark;

            public int getScheduleId() {
                return scheduleId;
            }

            public int getScheduleType() {
                return scheduleType;
            }

            public int getIsRemind() {
                return isRemind;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getStartStation() {
                return startStation;
            }

            public String getEndStation() {
                return endStation;
            }

            public String getTrainNo() {
                return trainNo;
            }

            public String getRightStatus() {
                return rightStatus;
            }

            public String getArriveRoadStation() {
                return arriveRoadStation;
            }

            public String getLate() {
                return late;
            }

            public String getDate() {
                return date;
            }

            public String getIsLate() {
                return isLate;
            }

            public String getRemark() {
                return remark;
            }
        }

        public static class RoadStationBean {
        }

        public static class VehicleNavigationBean {
            public String ticketCheck;
            public String exit;

            public String getTicketCheck() {
                return ticketCheck;
            }

            public String getExit() {
                return exit;
            }
        }

        public static class FollowBean implements Serializable {
        }

        public static class TrafficTripBean {
            public int trafficMode;
            public String kmLongVia;
            public String viaTransitStation;
            public List<String> list;

            public int getTrafficMode() {
                return trafficMode;
            }

            public String getKmLongVia() {
                return kmLongVia;
            }

            public String getViaTransitStation() {
                return viaTransitStation;
            }

            public List<String> getList() {
                return list;
            }
        }
    }
}
