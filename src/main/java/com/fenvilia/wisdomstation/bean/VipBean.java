/*
 * Holds a list of commodity entries (Bean) with name, prices, counts, validity period, merchant
 * and station fields, all public with no methods.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;
import java.util.List;

public class VipBean extends UserCenterBase {

    public List<Bean> data;

    /**
     * Declared without static, so each Bean keeps a hidden reference to an enclosing VipBean and
     * is created with vipBean.new Bean().
     */
    public class Bean implements Serializable {
        public long id;
        public String commodityName;
        public double commodityOldPrice;
        public double commodityPrice;
        public String commodityPirUrl;
        public int totalCount;
        /**
         * count is a String while totalCount is an int; both are kept and neither is derived from
         * the other.
         */
        public String count;
        public int partner;
        public String serviceTime;
        public int sort;
        public String subtitle;
        public String isDeleted;
        public String createTime;
        public int createBy;
        public String updateTime;
        public int updateBy;
        public int sysDeptId;
        public String commodityService;
        public String afterSales;
        public String address;
        public String useProcess;
        public String productUniqueCode;
        public String validityStartTime;
        public String validityEndTime;
        public String commodityLabel;

        public int validityTime;
        public int merchantId;
        public String merchantName;
        public String friendTips;

        public int stationId;
        public String stationName;

        //微信地图查询id
        public String poiId;
        public int isPutaway;
    }

    /**
     * UseProcess is also a non-static inner class, holding an icon and a name; the useProcess
     * field in Bean is a plain String, not a UseProcess.
     */
    public class UseProcess {
        public String icon;
        public String name;
    }
}
