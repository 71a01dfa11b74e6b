package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 刷新订单列表
 *
 */

public class RefreshOrderListEvent {
}
