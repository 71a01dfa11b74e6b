/*
 * Pairs a boolean table-switch flag with a table length, which default to false and 0.
 */
package com.fenvilia.wisdomstation.model;

public class SetListTypeModel {

    //    获取切换表格的状态type  获取表格的长度
    public boolean type;
    //    长度
    public int size;

}
