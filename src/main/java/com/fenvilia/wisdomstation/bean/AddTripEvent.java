package com.fenvilia.wisdomstation.bean;

/**
 * <p>
 * 新增行程的事件
 */
public class AddTripEvent {
}
