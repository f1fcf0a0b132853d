package com.dallevex.nimogameassist.core.util;

/**
 * Request and reply bodies are sealed with AES under the key that AppUtil.getConfigValue gives
 * for the request's key type (AESUtil: CBC, the key as IV, upper-case hex). The several names are
 * the ones the request code uses for sealing a body.
 */
public class CryptoUtil {

    public static String encrypt(String key, String data) {
        return AESUtil.encode(key, data);
    }

    public static String sign(String key, String data) {
        return encrypt(key, data);
    }

    public static String encode(String key, String data) {
        return encrypt(key, data);
    }

    public static String formatStringUs(String key, String data) {
        return encrypt(key, data);
    }

    /**
     * Null when the text can't be opened with the key.
     */
    public static String decrypt(String key, String data) {
        try {
            return AESUtil.decode(key, data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
