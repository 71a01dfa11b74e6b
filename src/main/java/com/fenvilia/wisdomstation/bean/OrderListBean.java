/*
 * Response whose data is a list of order summaries: a long orderId, int status codes, and strings
 * including presentFee, which is kept as text.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class OrderListBean extends UserCenterBase {
    public List<Bean> data;

    public static class Bean {
        public long orderId;
        public int orderStatus;
        public int useStatus;
        public String goodsName;
        public String createTime;
        public String effectiveDate;
        public String presentFee;
        public String goodsImg;
    }
}
