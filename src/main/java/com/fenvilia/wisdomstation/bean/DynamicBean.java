/*
 * Holds one public String field named _$G1131324 and nothing else.
 */
package com.fenvilia.wisdomstation.bean;

//动态消息bean
public class DynamicBean {
    public String _$G1131324;
}
