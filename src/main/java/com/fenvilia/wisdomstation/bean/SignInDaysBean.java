/*
 * Records one day's sign-in state: whether that day is signed, its date as a String and its score.
 */
package com.fenvilia.wisdomstation.bean;

public class SignInDaysBean {
    public boolean sign;
    public String date;
    public int score;

    public boolean getSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * The arguments run score, date, sign, unlike the field order, so positional calls must follow
     * this order.
     */
    public SignInDaysBean(int score, String date, boolean sign) {
        this.score = score;
        this.date = date;
        this.sign = sign;
    }

    /**
     * Returns the same field as getSign; both names read identical state.
     */
    public boolean isSign() {
        return sign;
    }
}
