package com.dallevex.nimo.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) of UTF-8 text with a text key, carried as Base64 without line breaks.
 * encode and decode are inverses for the same key; a bad key or input gives "".
 */
public class AESUtil {

    private static final String TAG = "AESUtil";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encode(String key, String content) {
        if (key == null || content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e(TAG, "encode error: %s", e.getMessage());
            return "";
        }
    }

    public static String decode(String key, String content) {
        if (key == null || content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtil.e(TAG, "decode error: %s", e.getMessage());
            return "";
        }
    }
}
