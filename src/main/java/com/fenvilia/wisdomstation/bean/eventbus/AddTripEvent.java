package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 行程添加
 *
 */

public class AddTripEvent {
}
