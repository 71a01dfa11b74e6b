/*
 * Four public string fields with no logic, all null until assigned.
 */
package com.fenvilia.wisdomstation.bean;

public class ShareData {
    public String desc;
    public String imgUrl;
    public String link;
    public String title;
}
