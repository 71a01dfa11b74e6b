/*
 * Three string fields: result code, result message and newapptk.
 */
package com.fenvilia.wisdomstation.bean;

public class Captcha {
    public String result_code;
    public String result_message;
    public String newapptk;
}
