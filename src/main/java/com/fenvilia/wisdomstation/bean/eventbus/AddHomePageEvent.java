package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 首页Tab添加事件
 *
 */

public class AddHomePageEvent {
}
