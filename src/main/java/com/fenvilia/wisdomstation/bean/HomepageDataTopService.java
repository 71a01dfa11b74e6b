/*
 * Response whose data is a list of top service entries, each with a code, a name, an isOpen flag,
 * an int isType and two circle icon paths.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class HomepageDataTopService extends UserCenterBase {

    /**
     * data : [{"code":"sale","isOpen":1,"name":"我要买票","isType":10,"circleIcon":"OssImg/stationImage/20180910809810VQBRH.png","circleIconAsh":"OssImg/stationImage/20180910637516QHHNV.png"},{"code":"scanner","isOpen":1,"name":"扫一扫","isType":10,"circleIcon":"OssImg/stationImage/20180910389575GDM3C.png","circleIconAsh":"OssImg/stationImage/20180910436328ROMAI.png"},{"code":"withDraw","isOpen":1,"name":"我要退票","isType":10,"circleIcon":"OssImg/stationImage/201809103831090FCXO.png","circleIconAsh":"OssImg/stationImage/20180910607374AH9A1.png"},{"code":"cardManage","isOpen":1,"name":"换证申请","isType":10,"circleIcon":"OssImg/stationImage/20181106888687F8QG6.png","circleIconAsh":"OssImg/stationImage/2018110279340452L5Q.png"},{"code":"localSchedule","isOpen":1,"name":"本地出行","isType":10,"circleIcon":"OssImg/stationImage/20181108602852J6MH3.png","circleIconAsh":"OssImg/stationImage/201811081030575HNNB.png"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * code : sale
         * isOpen : 1
         * name : 我要买票
         * isType : 10
         * circleIcon : OssImg/stationImage/20180910809810VQBRH.png
         * circleIconAsh : OssImg/stationImage/20180910637516QHHNV.png
         */

        public String code;
        /**
         * In the sample, isOpen is 1 and isType is 10 for every entry.
         */
        public int isOpen;
        public String name;
        public int isType;
        /**
         * circleIcon and circleIconAsh are relative paths in the sample, not full URLs; this class
         * uses circle icon fields where HomepageDataDownService uses squareIcon ones.
         */
        public String circleIcon;
        public String circleIconAsh;
    }
}
