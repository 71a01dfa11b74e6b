/*
 * Response whose data object carries one integer focusId, on top of UserCenterBase.
 */
package com.fenvilia.wisdomstation.bean;

public class AddTrainFocusBean extends UserCenterBase {
    public DataBean data;

    public static class DataBean {
        public int focusId;
    }
}
