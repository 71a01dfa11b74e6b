// Stand-in for AMap's BitmapDescriptor: a marker icon, which nothing draws here.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
