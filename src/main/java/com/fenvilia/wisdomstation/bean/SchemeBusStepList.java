/*
 * Wraps an ArrayList of SchemeBusStep. The getter returns the stored list itself, not a copy, and
 * it is null until set.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.ArrayList;

public class SchemeBusStepList {

    private ArrayList<SchemeBusStep> schemeBusSteps;

    public ArrayList<SchemeBusStep> getSchemeBusSteps() {
        return schemeBusSteps;
    }

    /**
     * The parameter type is ArrayList, not List, so other List implementations must be copied into
     * an ArrayList first.
     */
    public void setSchemeBusSteps(ArrayList<SchemeBusStep> schemeBusSteps) {
        this.schemeBusSteps = schemeBusSteps;
    }
}
