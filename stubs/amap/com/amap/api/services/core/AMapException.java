// Stand-in for AMap search's AMapException. Unchecked here: the app's callers were written against SDK
// versions that differ in whether the search constructors throw it, and an unchecked type fits them all.
package com.amap.api.services.core;

public class AMapException extends RuntimeException {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
