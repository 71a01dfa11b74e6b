package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 刷新无碍服务
 *
 */

public class RefreshServiceEvent {
}
