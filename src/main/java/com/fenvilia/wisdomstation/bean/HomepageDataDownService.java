/*
 * Response whose data is a list of service tiles, each with a code, a name, two icon paths, an
 * isOpen flag and an int isType.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class HomepageDataDownService extends UserCenterBase {

    /**
     * data : [{"squareIcon":"OssImg/stationImage/2018110856444C51IBG.png","code":"healthHouse","name":"e超市","isOpen":0,"isType":4,"squareIconAsh":"OssImg/stationImage/20181108848518KLYEN.png"},{"squareIcon":"OssImg/stationImage/20181108635148Y71T8.png","code":"hotel","name":"酒店","isOpen":0,"isType":4,"squareIconAsh":"OssImg/stationImage/20181108268788PEKIQ.png"},{"squareIcon":"OssImg/stationImage/20181108850519L1PRJ.png","code":"localSchedule","name":"本地出行","isOpen":1,"isType":3,"squareIconAsh":"OssImg/stationImage/20181108070772ST4GY.png"},{"squareIcon":"OssImg/stationImage/201811086107253CPLI.png","code":"scenic","name":"景区","isOpen":1,"isType":3,"squareIconAsh":"OssImg/stationImage/20181108403572DOLI9.png"},{"squareIcon":"OssImg/stationImage/20181108396150SU1WY.png","code":"myTicket","name":"车票闪验","isOpen":0,"isType":4,"squareIconAsh":"OssImg/stationImage/20181108703159RUUJ5.png"},{"squareIcon":"OssImg/stationImage/201811083093464RNO8.png","code":"myOrder","name":"我的行程","isOpen":0,"isType":4,"squareIconAsh":"OssImg/stationImage/20181108862736TWZQD.png"},{"squareIcon":"OssImg/stationImage/201811084405236SIG4.png","code":"cardManage","name":"换证申请","isOpen":0,"isType":4,"squareIconAsh":"OssImg/stationImage/2018110866441819WL3.png"},{"squareIcon":"OssImg/stationImage/20181108988276SSXWC.png","code":"myWallet","name":"我的钱包","isOpen":0,"isType":4,"squareIconAsh":"OssImg/stationImage/20181108256591BF8VA.png"},{"squareIcon":"OssImg/stationImage/20181108364163HGBLP.png","code":"userCenter","name":"个人中心","isOpen":1,"isType":0,"squareIconAsh":"OssImg/stationImage/20181108574403ULLN1.png"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * squareIcon : OssImg/stationImage/2018110856444C51IBG.png
         * code : healthHouse
         * name : e超市
         * isOpen : 0
         * isType : 4
         * squareIconAsh : OssImg/stationImage/20181108848518KLYEN.png
         */

        public String squareIcon;
        /**
         * code holds a key string such as hotel or myWallet, kept apart from the display name.
         */
        public String code;
        public String name;
        /**
         * isOpen is 0 or 1 in the sample, and each tile carries two icon paths, squareIcon and
         * squareIconAsh.
         */
        public int isOpen;
        /**
         * isType is an int code, 0, 3 or 4 in the sample. There, every tile with isOpen 1 has
         * isType 3 or 0, and every tile with isOpen 0 has isType 4.
         */
        public int isType;
        /**
         * Both icon fields are relative paths in the sample, not full URLs.
         */
        public String squareIconAsh;
    }
}
