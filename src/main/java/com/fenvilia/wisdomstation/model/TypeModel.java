package com.fenvilia.wisdomstation.model;

/**
 * 切换类型
 */

public class TypeModel {

    //    获取切换表格的状态type
    public boolean type ;

}
