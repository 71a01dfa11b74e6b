/*
 * Holds state and msg strings with a list of ListBean contacts: ids, station, telephone name and
 * number, deletion flag and picture.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

//更多服务 供站务专员信息
public class StationMorePhoneModel {


    public String state;
    public String msg;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public int stationId;
        public String station;
        public String telephoneName;
        public String telephone;
        public int isDeleted;
        public String picture;
    }
}
