/*
 * Holds a travel-process menu response split into three lists, list1, list2 and list3. Their entry
 * classes List1Bean, List2Bean and List3Bean declare identical fields. In the sample list1 holds
 * type 1, list2 holds types 2 to 4 and list3 holds type 5. Each entry carries a title, a video
 * path, a small picture path, a station and timestamps. Because the three classes are distinct, an
 * entry cannot move between lists without copying field by field.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TravelProcess {

    /**
     * list1 : [{"id":1,"title":"1、订票和候车","list":null,"type":"1","stationId":1,"createTime":1582803634000,"updateTime":1582803634000,"isDeleted":0,"video":"/static/video/baozhangNei.mp4","pictureSmall":""}]
     * list2 : [{"id":2,"title":"2、出行","list":null,"type":"2","stationId":1,"createTime":1582803634000,"updateTime":1582803634000,"isDeleted":0,"video":"/static/video/baozhangNei.mp4","pictureSmall":""},{"id":3,"title":"注意事项","list":null,"type":"3","stationId":1,"createTime":1582803634000,"updateTime":1582803634000,"isDeleted":0,"video":"/static/video/baozhangNei.mp4","pictureSmall":""},{"id":4,"title":"多样化功能","list":null,"type":"4","stationId":1,"createTime":1582803634000,"updateTime":1582803634000,"isDeleted":0,"video":"/static/video/baozhangNei.mp4","pictureSmall":""}]
     * list3 : [{"id":5,"title":"出行天气","list":null,"type":"5","stationId":1,"createTime":1582803634000,"updateTime":1582803634000,"isDeleted":0,"video":"/static/video/baozhangNei.mp4","pictureSmall":""}]
     * state : success
     */

    public String state;
    public List<List1Bean> list1;
    public List<List2Bean> list2;
    public List<List3Bean> list3;

    public static class List1Bean {
        /**
         * id : 1
         * title : 1、订票和候车
         * list : null
         * type : 1
         * stationId : 1
         * createTime : 1582803634000
         * updateTime : 1582803634000
         * isDeleted : 0
         * video : /static/video/baozhangNei.mp4
         * pictureSmall :
         */

        public int id;
        public String title;
        /**
         * list is typed Object and is null in every sample entry, so this code does not know its
         * shape and a reader must check it at runtime.
         */
        public Object list;
        public int type;
        /**
         * sort is not in the sample and reads 0 until assigned.
         */
        public int sort;
        public int stationId;
        public long createTime;
        public long updateTime;
        public int isDeleted;
        public String video;
        /**
         * pictureSmall is an empty string in the sample rather than null, so a blank check must
         * cover both.
         */
        public String pictureSmall;
    }

    public static class List2Bean {
        /**
         * id : 2
         * title : 2、出行
         * list : null
         * type : 2
         * stationId : 1
         * createTime : 1582803634000
         * updateTime : 1582803634000
         * isDeleted : 0
         * video : /static/video/baozhangNei.mp4
         * pictureSmall :
         */

        public int id;
        public String title;
        public Object list;
        /**
         * In the sample list2 holds three entries, with types 2, 3 and 4.
         */
        public int type;
        public int sort;
        public int stationId;
        public long createTime;
        public long updateTime;
        public int isDeleted;
        public String video;
        public String pictureSmall;
    }

    public static class List3Bean {
        /**
         * id : 5
         * title : 出行天气
         * list : null
         * type : 5
         * stationId : 1
         * createTime : 1582803634000
         * updateTime : 1582803634000
         * isDeleted : 0
         * video : /static/video/baozhangNei.mp4
         * pictureSmall :
         */

        public int id;
        public String title;
        public Object list;
        /**
         * The only sample entry for list3 has type 5.
         */
        public int type;
        public int sort;
        public int stationId;
        public long createTime;
        public long updateTime;
        public int isDeleted;
        public String video;
        public String pictureSmall;
    }
}
