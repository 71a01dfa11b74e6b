/*
 * Event object carrying one isLogin flag set through its constructor.
 */
package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 12306登陆事件
 */
public class Login12306Event {
    public boolean isLogin;

    public Login12306Event(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
