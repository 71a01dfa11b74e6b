/*
 * Holds a status string and recent searches kept as plain strings in a list.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

/**
 * 保存最近搜索的站站查询实体类
 */

public class SaveSearchModel {

    //    站站查询
//    返回状态
    public String state;

    public List<String> list;

}
