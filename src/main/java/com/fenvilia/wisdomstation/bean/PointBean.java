/*
 * Extends Base with one public String field named data, null until assigned.
 */
package com.fenvilia.wisdomstation.bean;

public class PointBean extends Base{

    public String data;

}
