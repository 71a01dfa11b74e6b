package com.fenvilia.wisdomstation.bean;

/**
 * Common reply of the newer services: code 0 is success; 105 and 301 mean the login expired.
 */
public class UserCenterBase {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
