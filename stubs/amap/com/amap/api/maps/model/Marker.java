// Stand-in for AMap's Marker: a marker kept in the in-memory map's list.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private final MarkerOptions options;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public int getPeriod() {
        return options.period;
    }

    /** No info window is drawn without a map renderer. */
    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }

    public void remove() {
        owner.remove(this);
    }
}
