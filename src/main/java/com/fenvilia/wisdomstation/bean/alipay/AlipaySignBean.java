/*
 * Holds a reply in the common code/msg shape whose data is one String, returned unchanged by
 * getData.
 */
package com.fenvilia.wisdomstation.bean.alipay;

import com.fenvilia.wisdomstation.bean.UserCenterBase;

public class AlipaySignBean extends UserCenterBase {
    public String data;

    public String getData() {
        return data;
    }
}
