/*
 * Response whose data is a single boolean, false when not set.
 */
package com.fenvilia.wisdomstation.bean;

public class CheckBeaconIdBean extends UserCenterBase {

    /**
     * data : true
     */

    public boolean data;
}
