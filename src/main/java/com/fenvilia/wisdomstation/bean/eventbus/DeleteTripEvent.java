package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 行程删除
 *
 */

public class DeleteTripEvent {
}
