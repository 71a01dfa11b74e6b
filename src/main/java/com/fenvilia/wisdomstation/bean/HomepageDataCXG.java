/*
 * Response whose data is a list of venue records: name, address, intro, image, date range, three
 * int address labels, average price, point id and several untyped optional fields.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class HomepageDataCXG extends UserCenterBase {

    /**
     * data : [{"address":"运河路与陇海铁路交汇处北侧","img":"","startTime":"2022-05-04","intro":"购物中心","endTime":"2022-07-04","addressLabelTwo":254,"addressLabelOne":1141,"score":null,"id":305,"addressLabelThree":0,"telephone":"","count":null,"imgList":null,"categoryName":null,"averagePrice":2000,"name":"交通银座购物中心","poiId":"P17403727442951","isBusiness":null}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * address : 运河路与陇海铁路交汇处北侧
         * img :
         * startTime : 2022-05-04
         * intro : 购物中心
         * endTime : 2022-07-04
         * addressLabelTwo : 254
         * addressLabelOne : 1141
         * score : null
         * id : 305
         * addressLabelThree : 0
         * telephone :
         * count : null
         * imgList : null
         * categoryName : null
         * averagePrice : 2000
         * name : 交通银座购物中心
         * poiId : P17403727442951
         * isBusiness : null
         */

        public String address;
        public String img;
        /**
         * startTime and endTime are date-only strings in year-month-day form, not timestamps.
         */
        public String startTime;
        public String intro;
        public String endTime;
        /**
         * The three address labels are int ids; the sample has 0 for the third, which is also what
         * an unset int reads.
         */
        public int addressLabelTwo;
        public int addressLabelOne;
        /**
         * score, count, imgList, categoryName and isBusiness are Object and null in the sample, so
         * check their type before use.
         */
        public Object score;
        public int id;
        public int addressLabelThree;
        public String telephone;
        public Object count;
        public Object imgList;
        public Object categoryName;
        public int averagePrice;
        public String name;
        public String poiId;
        public Object isBusiness;
    }
}
