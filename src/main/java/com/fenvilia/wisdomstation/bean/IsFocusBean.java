/*
 * Response whose data holds an integer focusId and a boolean isFocus.
 */
package com.fenvilia.wisdomstation.bean;

public class IsFocusBean extends UserCenterBase {
    public DataBean data;

    public static class DataBean {
        public int focusId;
        public boolean isFocus;
    }
}
