/*
 * Hashes text with SHA-1 and writes the 20-byte digest as 40 lower-case hex characters.
 */
package com.fenvilia.wisdomstation.util;

import java.security.MessageDigest;

public class Sha1Util {
    /** SHA-1 of the UTF-8 text, as lower-case hex. */
    public static String shaEncrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // %02x keeps a leading zero, so byte 0x0a becomes "0a"; the formatter treats a
            // negative byte as unsigned, so -1 becomes "ff".
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null text that throws on getBytes, returns null.
            return null;
        }
    }
}
