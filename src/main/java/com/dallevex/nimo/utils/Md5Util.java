/*
 * Computes MD5 digests as lowercase hex strings from a string, a file, a content Uri or an open
 * stream. Each method gets its own MessageDigest, so calls share no state. The String and Uri
 * variants pad each byte to two hex digits and return "" on failure. The two getFileMD5 variants
 * render the digest through BigInteger and return null on failure.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * Hashes the bytes of inStr in the platform default charset; a null inStr throws instead of
     * returning "".
     */
    public static String MD5(String inStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        byte[] byteArray = inStr.getBytes();
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking with 0xff turns a negative byte into 0..255, e.g. byte -1 becomes 255 and
            // prints as "ff". A value below 16, such as 10, gets a leading 0 and prints as "0a",
            // which keeps the result at 32 characters.
            int val = md5Bytes[i] & 0xff;
            if (val < 16) {
                hexValue.append(0);
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    /**
     * 获取文件MD5摘要
     */
    public static String getFileMD5(File file) {
        // Directories and missing paths give null before any stream is opened.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if(in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Signum 1 reads the digest as a positive number. toString(16) writes no leading zeros, so
        // a digest whose first byte is 0x0a starts with "a", and the string can be shorter than 32
        // characters.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }

    /**
     * 获取Uri指向资源的MD5摘要
     */
    public static String MD5(Context context, Uri uri) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            return "";
        }
        byte[] buffer = new byte[8192];
        int read = 0;
        try {
            while ((read = in.read(buffer)) > 0) {
                md5.update(buffer, 0, read);
            }
            byte[] md5Bytes = md5.digest();
            StringBuilder ret = new StringBuilder();
            for (byte b : md5Bytes) {
                String hex = Integer.toHexString(0xff & b);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                ret.append(hex);
            }
            return ret.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // The stream opened above is closed on every exit after it was opened, including the
            // IOException path.
            CloseUtils.closeIO(in);
        }
    }

    /**
     * Reads the stream to its end but leaves it open, so the caller owns closing it. A null stream
     * or a read error gives null.
     */
    public static String getFileMD5(InputStream in) {
        if (in == null) {
            return null;
        }
        MessageDigest digest = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);

    }
}
