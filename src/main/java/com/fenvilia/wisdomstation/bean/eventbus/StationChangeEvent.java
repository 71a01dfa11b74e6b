package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 切换车站
 *
 */

public class StationChangeEvent {
}
