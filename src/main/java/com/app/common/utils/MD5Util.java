/*
 * MD5 of a string's UTF-8 bytes as hex. Each of the 16 digest bytes goes through %02x, which
 * prints a negative byte as its unsigned value with two digits, giving 32 characters.
 */
package com.app.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * 32 lower-case hex characters.
     */
    public static String getStringMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only rewraps an exception that is not
            // expected.
            throw new IllegalStateException(e);
        }
    }
}
