/*
 * Holds a status string and a list of process entries for a station. Each entry describes one
 * process: its big and small flow types, handling department, place, notes, and video and picture
 * strings.
 */
package com.fenvilia.wisdomstation.model;

import java.io.Serializable;
import java.util.List;

public class RideModel implements Serializable {
    //返回状态
    public String state;

    /**
     * Null until assigned, since no default list is created, so check it before iterating.
     */
    public List<RideData> list;

    /**
     * Every field is a String, including the id, so any numeric use needs parsing.
     */
    public class RideData implements Serializable {
        //        ID
        public String id;
        //        流程名称
        public String title;
        //        大流程类型
        public String flowBigType;
        //        小流程类型
        public String flowSmallType;
        //        处理部门
        public String handle;
        //        办理地点
        public String place;
        //        车站
        public String station;
        //        注意事项
        public String careful;
        //        流程视频
        public String video;
        //        流程图片
        public String pictureSmall;
    }

}
