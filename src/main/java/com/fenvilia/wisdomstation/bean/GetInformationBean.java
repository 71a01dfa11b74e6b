package com.fenvilia.wisdomstation.bean;

/**
 * state and msg come from Base. The single article sits under the key "list" even though it is one
 * object, not an array.
 */
public class GetInformationBean extends Base {

    /**
     * list : {"id":1,"title":"Wisdom Station","num":22,"author":"admin","picture":"","source":"wechat","sourceUrl":"","content":"<p>站务数字化人性化人文化</p>","type":0,"state":0,"publishTime":1530576193000,"digest":"<p>站务数字化人性化人文化</p>","clickNum":null,"createTime":1530576193000,"updateTime":1530585843000,"stationId":267,"station":"徐州站","isPublish":0}
     */

    public ListBean list;

    public static class ListBean {
        /**
         * id : 1
         * title : Wisdom Station
         * num : 22
         * author : admin
         * picture :
         * source : wechat
         * sourceUrl :
         * content : <p>站务数字化人性化人文化</p>
         * type : 0
         * state : 0
         * publishTime : 1530576193000
         * digest : <p>站务数字化人性化人文化</p>
         * clickNum : null
         * createTime : 1530576193000
         * updateTime : 1530585843000
         * stationId : 267
         * station : 徐州站
         * isPublish : 0
         */

        public int id;
        public String title;
        public int num;
        public String author;
        public String picture;
        public String source;
        /**
         * content and digest hold HTML fragments such as "<p>…</p>" and need HTML rendering, not
         * plain text.
         */
        public String content;
        public int type;
        /**
         * Times are epoch milliseconds, as in 1530576193000; divide by 1000 to get seconds.
         */
        public long publishTime;
        public String digest;
        public long createTime;
        public long updateTime;
        public int stationId;
        public String station;
        public int isPublish;
    }
}
