/*
 * Flat holder of public fields with no constructor or logic; every field starts at null or zero
 * until assigned, so readers must handle unset values, with ids and flags as int and times as
 * strings.
 */
package com.fenvilia.wisdomstation.bean;

public class ServiceLinkData {
    public String serviceAppid;
    public String serviceUrl;
    public String aliServiceAppid;
    public String aliServiceUrl;
    public String h5Url;
    public int id;
    public String functionCode;
    public String functionName;
    public int functionId;
    public String code;
    public String name;
    public int type;
    public int status;
    public String createTime;
    public int createBy;
    public int updateBy;
    public String updateTime;
    public int sysDeptId;
    public String deptName;
    public int isDeleted;
    public int isType;
    public int isOpen;
}
