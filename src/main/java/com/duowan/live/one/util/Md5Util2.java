/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the digest as lowercase hex, two digits per
 * byte, giving 32 characters.
 */
package com.duowan.live.one.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Md5Util2 {


    public static byte[] toUtf8Bytes(String src) throws UnsupportedEncodingException {
        return src.getBytes("UTF-8");
    }

    public static String toHex(byte[] bytes)
            throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        // A null array yields an empty string rather than an exception.
        if (bytes != null) {
            for (int i = 0; i < bytes.length; i++) {
                // Adding 256 forces three hex digits, so dropping the first keeps a leading zero:
                // 0x0A gives 266, "10a", then "0a"; byte -1 masks to 255, giving 511, "1ff", then
                // "ff".
                builder.append(
                        Integer.toString(256 + (bytes[i] & 0xFF), 16).substring(1));
            }
        }
        return builder.toString();
    }

    public static String md5(String src) throws Exception {

        return toHex(MessageDigest.getInstance("md5").digest(
                toUtf8Bytes(src)));
    }

}
