/*
 * Holds a list of TabInfo records in data, extending UserCenterBase.
 */
package com.fenvilia.wisdomstation.bean.comment;

import com.fenvilia.wisdomstation.bean.UserCenterBase;

import java.util.List;

public class TabBean extends UserCenterBase {



    public List<TabInfo> data;

}
