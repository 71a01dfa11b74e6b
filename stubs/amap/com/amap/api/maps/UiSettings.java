// Stand-in for AMap's UiSettings: there are no on-map controls to configure here.
package com.amap.api.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setLogoBottomMargin(int margin) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
