/*
 * Holds a paged list of tour entries. TourBean's data points to a DataBean with paging counters
 * and a List of ListBean items, each carrying a title, price, score, tag and cover url. All
 * members are public fields with no methods, so nothing checks that counts, page numbers and list
 * size agree. Many item fields are typed Object to match keys that show null in the sample; their
 * values arrive untyped and need an instanceof check or a cast before use.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class TourBean extends UserCenterBase {

    /**
     * data : {"firstPage":true,"lastPage":true,"list":[{"city":null,"commentNum":0,"createBy":null,"createTime":null,"days":null,"id":1438,"imgUrl":null,"intro":null,"isDeleted":null,"listCoverUrl":"","needKnowContent":null,"price":5958,"province":null,"readCount":null,"score":4.8,"shareCount":null,"startNum":1127,"status":null,"tag":"5个限定场次！可任选","tagList":[],"title":"「深度体验」上海迪士尼乐园一日游（含早接送+乐园无忧门票，高铁直达，可选择当日往返）","travelCategoryId":null,"travelCategoryName":null,"updateBy":null,"updateTime":null}],"orderBy":null,"pageNumber":1,"pageSize":10,"paras":null,"totalPage":1,"totalRow":2}
     */



    public DataBean data;

    public static class DataBean {

        /**
         * firstPage : true
         * lastPage : true
         * list : [{"city":null,"commentNum":0,"createBy":null,"createTime":null,"days":null,"id":1438,"imgUrl":null,"intro":null,"isDeleted":null,"listCoverUrl":"","needKnowContent":null,"price":5958,"province":null,"readCount":null,"score":4.8,"shareCount":null,"startNum":1127,"status":null,"tag":"5个限定场次！可任选","tagList":[],"title":"「深度体验」上海迪士尼乐园一日游（含早接送+乐园无忧门票，高铁直达，可选择当日往返）","travelCategoryId":null,"travelCategoryName":null,"updateBy":null,"updateTime":null}]
         * orderBy : null
         * pageNumber : 1
         * pageSize : 10
         * paras : null
         * totalPage : 1
         * totalRow : 2
         */

        public boolean firstPage;
        public boolean lastPage;
        public String orderBy;
        /**
         * pageNumber and pageSize read 0 when unset. The sample has page 1 of totalPage 1 with
         * pageSize 10, while totalRow is 2 and list holds one item, so list.size() and totalRow
         * need not match.
         */
        public int pageNumber;
        public int pageSize;
        public Object paras;
        public int totalPage;
        public int totalRow;
        /**
         * Null until assigned, so check it before iterating.
         */
        public List<ListBean> list;

        public static class ListBean {

            /**
             * city : null
             * commentNum : 0
             * createBy : null
             * createTime : null
             * days : null
             * id : 1438
             * imgUrl : null
             * intro : null
             * isDeleted : null
             * listCoverUrl :
             * needKnowContent : null
             * price : 5958
             * province : null
             * readCount : null
             * score : 4.8
             * shareCount : null
             * startNum : 1127
             * status : null
             * tag : 5个限定场次！可任选
             * tagList : []
             * title : 「深度体验」上海迪士尼乐园一日游（含早接送+乐园无忧门票，高铁直达，可选择当日往返）
             * travelCategoryId : null
             * travelCategoryName : null
             * updateBy : null
             * updateTime : null
             */

            public Object city;
            public int commentNum;
            public Object createBy;
            public Object createTime;
            public Object days;
            public int id;
            public Object imgUrl;
            public Object intro;
            public Object isDeleted;
            /**
             * listCoverUrl can be an empty String, as in the sample, so a blank check is needed
             * and not only a null check.
             */
            public String listCoverUrl;
            public Object needKnowContent;
            /**
             * price is a double although the sample shows the whole number 5958. score and
             * startNum are doubles too, so a value such as 4.8 keeps its fraction.
             */
            public double price;
            public Object province;
            public Object readCount;
            public double score;
            public Object shareCount;
            public double startNum;
            public Object status;
            public String tag;
            public String title;
            public Object travelCategoryId;
            public Object travelCategoryName;
            public Object updateBy;
            public Object updateTime;
            /**
             * tagList is a List<String> kept apart from the single tag String; the sample has an
             * empty tagList next to a non-empty tag.
             */
            public List<String> tagList;
        }
    }
}
