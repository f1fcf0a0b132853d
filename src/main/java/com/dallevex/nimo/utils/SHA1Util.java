/*
 * The string's bytes are digested with MessageDigest and then hex-encoded byte by byte. If the
 * algorithm can't be obtained, the result is the same empty string that null input gives.
 */
package com.dallevex.nimo.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * SHA-1 of a string's UTF-8 bytes as 40 lowercase hex digits; "" when the input is null.
 */
public class SHA1Util {

    public static String SHA1(String text) {
        if (text == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking makes the byte unsigned, so -1 becomes 255, giving "ff". Values below 16
                // get a leading zero, so 10 gives "0a" and each byte is always two digits.
                int v = b & 0xff;
                if (v < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
