/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.dallevex.nimogameassist.core.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util2 {

    public static String md5(String string) {
        byte[] hash;
        try {
            MessageDigest digest;
            digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, UTF-8 on Android, so non-ASCII input is
            // hashed in that encoding; a null string throws rather than reaching the catch.
            digest.update(string.getBytes());
            hash = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                String hex = Integer.toHexString(0xFF & hash[i]);
                // Pads single-digit bytes: 0x0a gives "a", so a "0" is added first to make "0a".
                if (hex.length() < 2)
                    hexString.append(0);
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
           return "";
        }
    }
}
