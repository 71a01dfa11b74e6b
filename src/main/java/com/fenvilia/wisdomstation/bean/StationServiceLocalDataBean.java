/*
 * Pairs an int img with a title string, both set by the constructor.
 */
package com.fenvilia.wisdomstation.bean;

public class StationServiceLocalDataBean {
    public StationServiceLocalDataBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int img;
    public String title;

}
