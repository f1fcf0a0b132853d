/*
 * Yields a string derived lazily from an embedded Base64 constant by XOR-ing each character with
 * 0xE0, and caches it after the first success.
 */
package com.dallevex.nimogameassist.core.util;

public class KeyUtil {

    private static String cachedKey = null;

    /**
     * XOR with 0xE0 is its own inverse, so encoding twice returns the input.
     */
    public static String encode(String key) {
        char[] chars = key.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            chars[i] = (char) (0xE0 ^ chars[i]);
        }
        return new String(chars);
    }

    public static String getKey() {

        if (cachedKey == null) {
            try {
                cachedKey = encode(Base64.decode("wovCisOZwrTDlsKuwofCrMKZwqfCmsOQwoXCiMKTw5Y="));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return cachedKey;
    }
    public static final int key = 0xE0;
}
