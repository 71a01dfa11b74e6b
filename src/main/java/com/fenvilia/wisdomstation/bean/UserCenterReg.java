/*
 * Reply in the common code/msg shape whose data is a bare String rather than an object.
 */
package com.fenvilia.wisdomstation.bean;

public class UserCenterReg extends UserCenterBase {
    public String data;

    public String getData() {
        return data;
    }
}
