/*
 * Adds no members and reuses UserCenterBase unchanged under its own type.
 */
package com.fenvilia.wisdomstation.bean.alipay;

import com.fenvilia.wisdomstation.bean.UserCenterBase;

public class AlipayBindBean extends UserCenterBase {
}
