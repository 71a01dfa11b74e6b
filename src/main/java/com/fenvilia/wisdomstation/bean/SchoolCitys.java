/*
 * Serializable holder for chineseName, stationTelecode and simplePin, all public String fields.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class SchoolCitys implements Serializable {
    public String chineseName;
    public String stationTelecode;
    public String simplePin;
}
