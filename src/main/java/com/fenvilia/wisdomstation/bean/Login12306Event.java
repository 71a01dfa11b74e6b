/*
 * Carries one login flag set at construction. The field is public and can be changed later.
 */
package com.fenvilia.wisdomstation.bean;

public class Login12306Event {

    public boolean isLogin;

    public Login12306Event(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
