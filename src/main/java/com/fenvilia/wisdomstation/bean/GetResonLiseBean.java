/*
 * Response whose data is a list of entries, each an integer value paired with a reason string,
 * both readable through getters.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class GetResonLiseBean extends UserCenterBase {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int value;
        public String reason;

        public int getValue() {
            return value;
        }

        public String getReason() {
            return reason;
        }
    }
}
