/*
 * Carries a state string, an image URL and a message as plain public fields.
 */
package com.fenvilia.wisdomstation.model;

/**
 * 二维码返回值
 */
public class ResultEntity {

    public String state;

    public String imgUrl;

    public String msg;
}
