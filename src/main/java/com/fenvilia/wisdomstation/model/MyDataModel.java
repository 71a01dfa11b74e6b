/*
 * Holds the user profile as a flat record; score, mileage and userType are ints, while ids and
 * personal details are strings.
 */
package com.fenvilia.wisdomstation.model;

public class MyDataModel
{

    public String id;
    public String userName;
    public String phone;
    public String password;
    public int score;
    public int mileage;
    public String name;
    public String bankType;
    public String bankCard;
    public String station;
    public String idCard;
    public String bindId12306;
    public String url;
    public int userType;
}
