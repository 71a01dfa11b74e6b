package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 登陆事件
 */
public class LoginEvent {
}
