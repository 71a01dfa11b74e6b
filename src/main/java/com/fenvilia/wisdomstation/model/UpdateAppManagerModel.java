/*
 * Carries status, an int version, a download URL and info text; because version is an int,
 * versions compare numerically.
 */
package com.fenvilia.wisdomstation.model;

public class UpdateAppManagerModel {
    //返回状态
    public String state;
    //    返回版本
    public int version;
    //    更新Url
    public String downloadUrl;
    //    版本信息
    public String info;
}
