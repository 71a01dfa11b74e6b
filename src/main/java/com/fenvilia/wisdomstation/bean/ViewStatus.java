/*
 * Four int codes for what a view shows (content, loading, empty, error), plus a source-only IntDef
 * annotation that lets lint restrict int parameters to these codes.
 */
package com.fenvilia.wisdomstation.bean;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ViewStatus {
    public static final int CONTENT_STATUS = 0x00;
    public static final int LOADING_STATUS = 0x01;
    public static final int EMPTY_STATUS = 0x02;
    public static final int ERROR_STATUS = 0x03;

    @IntDef({CONTENT_STATUS, LOADING_STATUS, EMPTY_STATUS, ERROR_STATUS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface VIEW_STATUS {
    }
}
