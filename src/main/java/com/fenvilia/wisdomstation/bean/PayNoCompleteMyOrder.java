/*
 * Response with a boolean status, a msg and data that holds a payForm of six strings:
 * interfaceName, interfaceVersion, tranData, merSignMsg, appId and transType. Only msg has a
 * getter.
 */
package com.fenvilia.wisdomstation.bean;

public class PayNoCompleteMyOrder {
    public boolean status;
    public String msg;
    public DataBean data;

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        public PayFormBean payForm;

        public static class PayFormBean {
            public String interfaceName;
            public String interfaceVersion;
            public String tranData;
            public String merSignMsg;
            public String appId;
            public String transType;
        }
    }
}
