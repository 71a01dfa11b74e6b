/*
 * Holds one feedback entry: its text and a private list of photo addresses.
 */
package com.fenvilia.wisdomstation.model;

import java.util.List;

/***
 * 用户填写的反馈信息
 */
public class FeedbackModel
{
    public String content;//反馈内容
    private List<String> photos;//图片地址的集合
}
