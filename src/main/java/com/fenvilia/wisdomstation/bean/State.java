/*
 * Defines two int codes, REFRESH and LOADMORE, and a marker annotation type.
 */
package com.fenvilia.wisdomstation.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class State {
    public static final int REFRESH = 10;
    public static final int LOADMORE = 11;


    /**
     * SOURCE retention means the compiler discards this annotation, so reflection cannot read it
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface REFRESH_STATE {

    }
}
