package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 服务添加事件
 */

public class AddServiceEvent {
}
