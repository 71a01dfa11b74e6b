package com.fenvilia.wisdomstation.bean;

public class ResultEntity {
    /**
     * The only field beside the usual state and msg pair.
     */
    public String imgUrl;
    /**
     * state : success
     * msg : success
     */

    public String state;
    public String msg;
}
