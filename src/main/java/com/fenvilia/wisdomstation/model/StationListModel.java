/*
 * Plain row of a station name, four text fields and an id, all strings that default to null.
 */
package com.fenvilia.wisdomstation.model;

public class StationListModel {

    //    车站名
    public String name;
    //    文字1
    public String text1;
    //    文字2
    public String text2;
    //    文字3
    public String text3;
    //    文字4
    public String text4;

    public String id;
}
