/*
 * Serializable holder for chineseName and stationTelecode, the same pair SchoolCitys holds but
 * without simplePin.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class SchoolNames implements Serializable {
    public String chineseName;
    public String stationTelecode;
}
