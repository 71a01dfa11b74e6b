/*
 * Mutable record of an item type, a double value, a colour string and an int sw, filled through
 * the constructor and the setters.
 */
package com.fenvilia.wisdomstation.bean;

public class CakeValue {
    private String itemType;

    private double value;

    private String colors;

    /**
     * The constructor does not take sw, so it stays 0 until setSw is called.
     */
    private int sw;

    public CakeValue(String itemType, double value, String colors) {
        super();
        this.itemType = itemType;
        this.value = value;
        this.colors = colors;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * getItemValue and setItemValue read and write the field named value.
     */
    public double getItemValue() {
        return value;
    }

    public void setItemValue(double value) {
        this.value = value;
    }


    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public int getSw() {
        return sw;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }
}
