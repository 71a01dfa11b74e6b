/*
 * Holds a message, a status and a list of phone entries, each with id, station, number, picture
 * and label. The list starts empty rather than null.
 */
package com.fenvilia.wisdomstation.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多电话
 */
public class StationMorePhoneModel {

    //    返回消息
    public String msg;
    //    返回状态
    public String state;
    //    Data集合
    public List<MorePhone> list = new ArrayList<>();

    public class MorePhone {
        public String id;
        public String station;
        public String telephone;
        public String picture;
        public String telephoneName;
    }
}
