/*
 * Carries a non-static inner DataBean holding an int needBindPhone value and a userToken string.
 */
package com.fenvilia.wisdomstation.bean.alipay;

import com.fenvilia.wisdomstation.bean.UserCenterBase;

public class AlipayLoginBean extends UserCenterBase {

    public DataBean data;

    public class DataBean {

        public int needBindPhone;
        public String userToken;

    }
}
