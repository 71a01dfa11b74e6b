/*
 * Serializable holder for a name and an id, both kept as Strings, so a numeric-looking id needs
 * parsing before any arithmetic.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class SchoolProvince implements Serializable {
    public String name;
    public String id;
}
