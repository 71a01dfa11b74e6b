/*
 * Event carrying one isNoticeBoardJump flag, set in the constructor and changeable later through
 * setNoticeBoardJump.
 */
package com.fenvilia.wisdomstation.bean;

public class DestroyStationInfoEvent {

    private boolean isNoticeBoardJump;

    public DestroyStationInfoEvent(boolean isNoticeBoardJump) {
        this.isNoticeBoardJump = isNoticeBoardJump;
    }

    public boolean isNoticeBoardJump() {
        return isNoticeBoardJump;
    }

    public void setNoticeBoardJump(boolean noticeBoardJump) {
        isNoticeBoardJump = noticeBoardJump;
    }
}
