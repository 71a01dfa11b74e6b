package com.fenvilia.wisdomstation.model;

import java.io.Serializable;
import java.util.List;

/**
 * 行程定位
 */
public class ScheduleLocationModel implements Serializable {

    //    返回状态
    public String state;
    //    消息
    public String msg;
    //    行程状态
    public String scheduleStatus;
    //    消息
    public Message message;
    //    列车导航
    public VehicleNavigation vehicleNavigation;
    //    行程
    public Schedule schedule;
    //    沿途站点
    public List<RoadStation> roadStation;

//    行程表

    public class Schedule implements Serializable {
        //        出发站
        public String startStation;
        //        终点站
        public String endStation;
        //        开车时间
        public long startTime;
        //        到达时间
        public long endTime;
        //        车次
        public String trainNo;
    }

//    沿途站点
//
//    [
//    {
//        "arrive_time": "23:02",
//            "end_station_name": "北京",
//            "service_type": "0",
//            "start_station_name": "成都东",
//            "start_time": "14:50",
//            "station_name": "成都东",
//            "station_no": "01",
//            "station_train_code": "G89",
//            "status": "已出发",
//            "stopover_time": "----",
//            "train_class_name": "高速"
//    }]

    public class RoadStation implements Serializable {
        //        到达时间
        public String arrive_time;
        //        尾站名称
        public String end_station_name;
        //        服务类型
        public String service_type;
        //        出发站名称
        public String start_station_name;
        //        开车时间
        public String start_time;
        //        站名
        public String station_name;
        //        站编号
        public String station_no;
        //        车列型号
        public String station_train_code;
        //        状态
        public String status;
        //        停留时间
        public String stopover_time;
        //        列车类型
        public String train_class_name;
    }

//    消息

    public class Message implements Serializable {

        //    消息内容
        public String msgContent;
    }

    //列车导航
    public class VehicleNavigation implements Serializable {

        //  检票口
        public String ticketCheck;
        //  出口
        public String exit;

    }

}
