/*
 * Holds one tab record with id, name, code, sort order and audit fields, plus a mutable checked
 * flag.
 */
package com.fenvilia.wisdomstation.bean.comment;

public class TabInfo {

    public long id;
    public String name;
    public int code;
    public int sort;
    public int createBy;
    public String createTime;
    public int updateBy;
    public String updateTime;
    public int isDeleted;
    public int isOpen;

    public boolean checked ;
}
