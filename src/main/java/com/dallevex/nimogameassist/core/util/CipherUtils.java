/*
 * Obscures strings by XOR-ing their bytes with a repeating key and base64-encoding the result, and
 * decrypt reverses both steps. XOR is its own inverse, so decrypt with the same key restores text
 * made by encrypt. Any failure is printed and yields null.
 */
package com.dallevex.nimogameassist.core.util;

import java.io.UnsupportedEncodingException;

public class CipherUtils {

    public static String decrypt(String baseData, String key) {
        try {
            byte[] data = null;
            data = Base64Util.decode(baseData.getBytes());
            byte[] datakey = new byte[data.length];
            // With an empty key and non-empty data, keyBytes[0] throws, and the method returns
            // null.
            byte[] keyBytes = key.getBytes();
            int j = 0;
            // The data is walked from its last byte backwards while the key index runs forward.
            // With key "ab" and three bytes, index 2 uses 'a', index 1 uses 'b' and index 0 uses
            // 'a'.
            for (int i = data.length - 1; i >= 0; i--) {
                datakey[i] = (byte) (data[i] ^ keyBytes[j]);
                j++;
                if (j == keyBytes.length) {
                    j = 0;
                }
            }

            return new String(datakey, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encrypt(String baseData, String key) {
        try {
            byte[] data;
            data = baseData.getBytes("utf-8");
            byte[] datakey = new byte[data.length];
            // The key bytes use the platform default charset, the same as in decrypt, so both
            // sides pair the same key bytes.
            byte[] keyBytes = key.getBytes();

            int j = 0;
            for (int i = data.length - 1; i >= 0; i--) {
                datakey[i] = (byte) (data[i] ^ keyBytes[j]);
                j++;
                if (j == keyBytes.length) {
                    j = 0;
                }
            }

            return new String(Base64Util.encode(datakey));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
