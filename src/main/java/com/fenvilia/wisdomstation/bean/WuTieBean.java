package com.fenvilia.wisdomstation.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds a list of DataBean items and a count string; each item has ids, a name, an image URL, a
 * category name, a BigDecimal sale price and a sort value.
 */
public class WuTieBean extends UserCenterBase {


    public List<DataBean> data;

    public String count;

    public static class DataBean {

        public int id;
        public Integer productId;
        public String name;
        public String imgUrl;
        public String categoryName;
        public BigDecimal salePrice;
        public Integer sort;

    }
}
