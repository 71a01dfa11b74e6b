/*
 * Declares an empty BaseActivity subclass with no behaviour of its own.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

public class TrafficTripDetails extends BaseActivity {
}
