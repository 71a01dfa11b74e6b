/*
 * Response model for a start-up advert: the inherited base fields plus one data object with an id,
 * name, link URL, picture URL and int state.
 */
package com.fenvilia.wisdomstation.bean;

public class AppstartAdvertBean extends UserCenterBase {

    /**
     * data : {"id":14,"name":"2222","linkUrl":"22222","picUrl":"11","state":0}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * id : 14
         * name : 2222
         * linkUrl : 22222
         * picUrl : 11
         * state : 0
         */

        public int id;
        public String name;
        public String linkUrl;
        public String picUrl;
        public int state;
    }
}
