/*
 * Holds a boolean type flag and an int size, which start as false and 0.
 */
package com.fenvilia.wisdomstation.bean;

public class SetListTypeModel {

    public boolean type;

    public int size;

}
