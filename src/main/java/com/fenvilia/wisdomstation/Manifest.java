/*
 * Holds the custom permission name string for push notification messages as a compile-time
 * constant.
 */
package com.fenvilia.wisdomstation;

public final class Manifest {
    public static final class permission {
        /**
         * 通知消息
         */
        public static final String JPUSH_MESSAGE="com.fenvilia.wisdomstation.permission.JPUSH_MESSAGE";
    }
}
