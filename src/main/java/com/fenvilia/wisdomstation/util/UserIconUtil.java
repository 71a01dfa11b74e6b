package com.fenvilia.wisdomstation.util;

/**
 * Avatar capture helpers of the older profile screens.
 */
public class UserIconUtil {
    public static boolean hasSdCard() {
        return SoftwareUtils.hasSDCard();
    }
}
