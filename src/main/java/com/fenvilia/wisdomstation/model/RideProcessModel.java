/*
 * Holds a status string and a list of process steps, each with station, flow type, serial number,
 * department and notes.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

public class RideProcessModel {

    //返回状态
    public String state;

    public List<RideProcess> list;

    /**
     * serialNumber is a String here, so ordering by it compares text and puts "10" before "2".
     */
    public class RideProcess {
         //        ID
         public String id;
        //        车站
        public String station;
        //        办理流程
        public String flowType;
        //        序号
        public String serialNumber;
        //        处理部门
        public String handle;
        //        注意事项
        public String careful;
    }

}
