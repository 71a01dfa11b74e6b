/*
 * Holds a list of Module entries; getData returns the list field itself, not a copy.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class StationServiceBean extends UserCenterBase {
    public List<Module> data;

    public List<Module> getData() {
        return data;
    }
}
