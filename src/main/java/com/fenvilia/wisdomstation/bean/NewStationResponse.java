/*
 * Response carrying a list of NewStation entries and an integer version.
 */
package com.fenvilia.wisdomstation.bean;

import java.util.List;

public class NewStationResponse extends UserCenterBase {
    public int version;
    public List<NewStation> data;

    public List<NewStation> getData() {
        return data;
    }
}
