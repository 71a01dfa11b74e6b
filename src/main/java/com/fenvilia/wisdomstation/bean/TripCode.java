/*
 * Serializable holder of a single name whose only constructor takes that name, so there is no
 * no-argument constructor.
 */
package com.fenvilia.wisdomstation.bean;

import java.io.Serializable;

public class TripCode implements Serializable {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TripCode(String name) {
        this.name = name;
    }
}
