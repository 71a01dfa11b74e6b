/*
 * Response whose data payload is a single plain string, besides the inherited base fields.
 */
package com.fenvilia.wisdomstation.bean;

public class CardLateArrivalBean extends UserCenterBase {

    public String data;
}
