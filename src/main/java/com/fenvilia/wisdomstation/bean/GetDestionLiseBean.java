/*
 * Response whose data is a list of entries, each an integer type with a description string, both
 * readable through getters.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class GetDestionLiseBean extends UserCenterBase {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int type;
        public String description;

        public int getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }
    }
}
