/*
 * Response for one notice. data pairs a content record, holding an HTML digest and body linked by
 * noticeId, with the notice's header: title, author, source, type and publish times.
 */
package com.fenvilia.wisdomstation.bean;

public class GetNoticeBean extends Base {

    /**
     * data : {"noticeContent":{"id":258,"digest":"<p>23</p>","content":"<p>2352</p>","noticeId":254},"notice":{"id":254,"title":"Notice 1533197672","author":"","source":"微信公众号","type":1,"station":null,"stationId":null,"createTime":1533197672000,"updateTime":1533197672000,"sort":null,"isDeleted":0,"isPublish":1,"publishTime":1533197538000,"publishTimeStr":"2018-08-02 09:24"}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * noticeContent : {"id":258,"digest":"<p>23</p>","content":"<p>2352</p>","noticeId":254}
         * notice : {"id":254,"title":"Notice 1533197672","author":"","source":"微信公众号","type":1,"station":null,"stationId":null,"createTime":1533197672000,"updateTime":1533197672000,"sort":null,"isDeleted":0,"isPublish":1,"publishTime":1533197538000,"publishTimeStr":"2018-08-02 09:24"}
         */

        public NoticeContentBean noticeContent;
        /**
         * In the sample the two records are linked by id: notice 254 comes with content whose
         * noticeId is 254.
         */
        public NoticeBean notice;

        public static class NoticeContentBean {
            /**
             * id : 258
             * digest : <p>23</p>
             * content : <p>2352</p>
             * noticeId : 254
             */

            public int id;
            public String digest;
            /**
             * digest and content carry HTML markup such as paragraph tags, so they need HTML
             * rendering rather than plain text display.
             */
            public String content;
            public int noticeId;
        }

        public static class NoticeBean {
            /**
             * id : 254
             * title : Notice 1533197672
             * author :
             * source : 微信公众号
             * type : 1
             * station : null
             * stationId : null
             * createTime : 1533197672000
             * updateTime : 1533197672000
             * sort : null
             * isDeleted : 0
             * isPublish : 1
             * publishTime : 1533197538000
             * publishTimeStr : 2018-08-02 09:24
             */

            public int id;
            public String title;
            public String author;
            public String source;
            public int type;
            public String station;
            /**
             * station is a string that can be null, but stationId and sort are ints and cannot
             * hold null, even though the sample sends null for all three.
             */
            public int stationId;
            public long createTime;
            public long updateTime;
            public int sort;
            public int isDeleted;
            public int isPublish;
            /**
             * publishTime is a long and publishTimeStr is separate preformatted text; this class
             * does not derive one from the other.
             */
            public long publishTime;
            public String publishTimeStr;
        }
    }
}
