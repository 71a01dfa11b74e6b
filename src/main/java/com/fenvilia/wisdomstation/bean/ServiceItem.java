/*
 * Holds a display name and an int image value, both set once by the constructor.
 */
package com.fenvilia.wisdomstation.bean;

public class ServiceItem {
    public String name;
    public int image;

    public ServiceItem(String name, int image) {
        this.name = name;
        this.image = image;
    }
}
