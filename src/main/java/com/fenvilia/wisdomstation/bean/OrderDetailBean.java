/*
 * Response whose data describes one order. It holds ids and integer status codes, purchase counts,
 * countdowns, prices as doubles, many descriptive strings, and a ticketUseDetailVOS list of
 * UseDetail records, each giving a useTime and a useCount.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class OrderDetailBean extends UserCenterBase {
    public Bean data;

    public static class Bean {
        /**
         * orderId is a long, while orderNo is a separate string.
         */
        public long orderId;
        public int orderStatus;
        public int useStatus;
        public int invoiceApplyStatus;
        public int buyCount;
        public int useCount;
        public int remainCount;
        public int goodsId;
        /**
         * Both countdowns are longs; their unit is not fixed here.
         */
        public long countdownTime;
        public long overdueCountdownTime;
        /**
         * Prices are doubles here, whereas OrderListBean keeps presentFee as a string.
         */
        public double goodsPrice;
        public double presentFee;
        public double totalFee;
        public double payFee;
        public String createTime;
        public String refundTime;
        public String effectiveDate;
        public String goodsName;
        public String goodsImg;
        public String businessHours;
        public String useDate;
        public String merchantMobile;
        public String afterSales;
        public String friendTips;
        public String ticketNoImg;
        public String ticketNo;
        public String address;
        public String orderNo;
        public String payTime;
        public String name;
        public String mobile;
        public String poiId;
        public String commodityLabel;
        public List<UseDetail> ticketUseDetailVOS;
    }

    public static class UseDetail {
        public String useTime;
        public int useCount;
    }
}
