/*
 * Holds a status, a message and a list of broadcast entries. The list starts as an empty
 * ArrayList, so it is non-null unless something reassigns it.
 */
package com.fenvilia.wisdomstation.model;

import java.util.ArrayList;
import java.util.List;

    /**
     * 车站广播实体类
     */
    public class StationFragmentInformationModel {
        //    返回状态
        public String state;
        public String msg;

        //集合
        public List<Information> list = new ArrayList<>();

        /**
         * Times are longs; the state field here hides the outer state inside this class and is a
         * separate value.
         */
        public class Information {
            public String id;
            public String title;
            public String station;
            public String content;
            public String createUid;
            public long createTime;
            public String state;
            public String modifyUid;
            public long modifyTime;
            public String url;
            public String picture;
        }
    }
