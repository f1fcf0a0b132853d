/*
 * The 20-byte SHA-1 digest becomes a 40-character string, two hex digits per byte.
 */
package com.dallevex.nimogameassist.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords go to the UDB service as the lowercase hex SHA-1 of their UTF-8 bytes.
 */
public class PasswordEncryptor {

    public static String encrypt(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // A null password throws NullPointerException here.
            byte[] digest = md.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask turns the signed byte into 0..255, so byte -1 prints as ff, and the
                // width pad makes 10 print as 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this line is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
