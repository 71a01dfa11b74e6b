/*
 * Event carrying a new seat number and a seat grade as private strings. The constructor sets both
 * together, while the getters and setters read or replace each one on its own.
 */
package com.fenvilia.wisdomstation.bean.eventbus;

/**
 * 座位信息变更事件
 *
 */

public class SeatInfoChangeEvent {

    private String  newSeatNum;
    private String newSeatGrade;

    public SeatInfoChangeEvent(String newSeatNum, String newSeatGrade) {
        this.newSeatNum = newSeatNum;
        this.newSeatGrade = newSeatGrade;
    }

    public String getNewSeatNum() {
        return newSeatNum;
    }

    public void setNewSeatNum(String newSeatNum) {
        this.newSeatNum = newSeatNum;
    }

    public String getNewSeatGrade() {
        return newSeatGrade;
    }

    public void setNewSeatGrade(String newSeatGrade) {
        this.newSeatGrade = newSeatGrade;
    }
}
