/*
 * Holds a news reply made of msg, state and two lists, findNewsHead and findNews, each item
 * carrying an id, texts, a picture path, flags and two times. Accessors cover only the two lists.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class FindNewsBean {


    /**
     * findNewsHead : [{"id":2,"title":"“阅读长江”让推动地方文化走向世界在“一带一","subhead":"欢迎来稿欢迎投稿","digest":"本栏目让你亲身体验真实的列车之旅","picture":"/uploads/20190304110507834.jpg",        "origin":"本网讯","url":"www.baidu.com","category":1,"isTop":0,"createTime":1550981145000,        "createUser":2,"updateTime":1551669970000,"updateUser":2,"sort":1,"isDeleted":0}]
     * findNews : [{"id":36,"title":"222222","subhead":"2222222222","digest":"222222","picture":"/uploads/20190304110607184.jpg",
     * "origin":"22222222222222","url":"2222222222222222","category":1,"isTop":0,"createTime":1551668819000,
     * "createUser":2,"updateTime":1551668819000,"updateUser":2,"author":"222222222222","sort":1,"isDeleted":0}]
     * msg : success
     * state : 200
     */

    public String msg;
    public String state;
    public List<FindNewsHeadBean> findNewsHead;
    public List<FindNewsBeanX> findNews;

    /**
     * Hands back the field itself rather than a copy; it is null until setFindNewsHead runs or the
     * field is filled.
     */
    public List<FindNewsHeadBean> getFindNewsHead() {
        return findNewsHead;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list are visible through this
     * bean.
     */
    public void setFindNewsHead(List<FindNewsHeadBean> findNewsHead) {
        this.findNewsHead = findNewsHead;
    }

    public List<FindNewsBeanX> getFindNews() {
        return findNews;
    }

    public void setFindNews(List<FindNewsBeanX> findNews) {
        this.findNews = findNews;
    }

    /**
     * Non-static inner class: constructing it outside the bean needs an outer instance, as in
     * bean.new FindNewsHeadBean().
     */
    public class FindNewsHeadBean {
        /**
         * id : 2
         * title : “阅读长江”让推动地方文化走向世界在“一带一
         * subhead : 欢迎来稿欢迎投稿
         * digest : 本栏目让你亲身体验真实的列车之旅
         * picture : /uploads/20190304110507834.jpg
         * origin : 本网讯
         * url : www.baidu.com
         * category : 1
         * isTop : 0
         * createTime : 1550981145000
         * createUser : 2
         * updateTime : 1551669970000
         * updateUser : 2
         * sort : 1
         * isDeleted : 0
         */

        public int id;
        public String title;
        public String subhead;
        public String digest;
        public String picture;
        public String origin;
        public String url;
        public int category;
        public int isTop;
        /**
         * createTime and updateTime are long because values such as 1551669970000 are above the
         * int limit of 2147483647.
         */
        public long createTime;
        public int createUser;
        public long updateTime;
        public int updateUser;
        /**
         * The sample head item above carries no author key, so this field stays null whenever the
         * reply leaves it out.
         */
        public String author;
        public int sort;
        public int isDeleted;

    }

    /**
     * Same fields and the same non-static inner form as FindNewsHeadBean; its sample item does
     * include author.
     */
    public class FindNewsBeanX {
        /**
         * id : 36
         * title : 222222
         * subhead : 2222222222
         * digest : 222222
         * picture : /uploads/20190304110607184.jpg
         * origin : 22222222222222
         * url : 2222222222222222
         * category : 1
         * isTop : 0
         * createTime : 1551668819000
         * createUser : 2
         * updateTime : 1551668819000
         * updateUser : 2
         * author : 222222222222
         * sort : 1
         * isDeleted : 0
         */

        public int id;
        public String title;
        public String subhead;
        public String digest;
        public String picture;
        public String origin;
        public String url;
        public int category;
        public int isTop;
        /**
         * long for the same reason as in FindNewsHeadBean: 1551668819000 is too large for an int.
         */
        public long createTime;
        public int createUser;
        public long updateTime;
        public int updateUser;
        public String author;
        public int sort;
        public int isDeleted;

    }
}
