/*
 * Response whose data is a list of banners, each with an id, title, int linkType, link URL, link
 * data, int sort and picture path.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class HomepageDataBannerBean extends UserCenterBase {


    /**
     * data : [{"id":14,"title":"高铁实时信息","linkType":3,"linkUrl":"","linkData":"","sort":1,"linkPic":""},{"id":15,"title":"五一特别活动","linkType":2,"linkUrl":"/wisdomstation-media-web/album-62","linkData":"","sort":2,"linkPic":"OssImg/stationImage/201904251928261U5T6.jpg"},{"id":16,"title":"H5 页面","linkType":2,"linkUrl":"https://www.baidu.com","linkData":"","sort":3,"linkPic":"OssImg/stationImage/20190506193640185YM.png"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 14
         * title : 高铁实时信息
         * linkType : 3
         * linkUrl :
         * linkData :
         * sort : 1
         * linkPic :
         */

        public int id;
        public String title;
        /**
         * linkType is an int code; the sample uses 3 with an empty linkUrl, and 2 with either a
         * relative path or a full web address.
         */
        public int linkType;
        public String linkUrl;
        public String linkData;
        public int sort;
        public String linkPic;
    }
}
