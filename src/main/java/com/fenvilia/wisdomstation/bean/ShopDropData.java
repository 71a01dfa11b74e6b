/*
 * A simple id-and-name pair built through its constructor; both fields are public and have no
 * setters.
 */
package com.fenvilia.wisdomstation.bean;

public class ShopDropData {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ShopDropData(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
