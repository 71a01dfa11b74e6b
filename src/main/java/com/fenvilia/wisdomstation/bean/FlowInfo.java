/*
 * Response whose data holds satisfaction and quantity strings and a long count.
 */
package com.fenvilia.wisdomstation.bean;

public class FlowInfo extends UserCenterBase {

    public Info data;

    public class Info {
        public String satisfaction;
        public String quantity;
        public long count;

    }
}
