/*
 * Carries a single long value in data, extending UserCenterBase.
 */
package com.fenvilia.wisdomstation.bean.comment;

import com.fenvilia.wisdomstation.bean.UserCenterBase;

public class ReportInfo extends UserCenterBase {


    public long data;
}
