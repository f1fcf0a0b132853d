/*
 * Reversible text scrambling. encrypt XORs the UTF-8 bytes with the key's bytes and Base64-encodes
 * the result, and decrypt undoes these two steps in reverse order. Both methods walk the data from
 * its last byte to its first while cycling through the key, which is why applying the same XOR
 * again restores the input. Any exception, including a zero-length key indexing past the key
 * array, makes the method return null.
 */
package com.dallevex.nimogameassist.core.util;

import java.io.UnsupportedEncodingException;

public class Base64DecodeUtil {
    //decode base64 data.
    public static String decrypt(String strOld, String strKey) {
        try {
            byte bt_value[] = Base64.decode(strOld.getBytes());

            byte[] bt_subStr = new byte[bt_value.length];
            int nSubIndex = 0;
            byte[] byte_kileyMeaage = strKey.getBytes();
            int keyLength = byte_kileyMeaage.length;
            // Example with 5 data bytes and a 2-byte key: indices 4, 3, 2, 1 and 0 use key bytes
            // 0, 1, 0, 1 and 0.
            for (int i = bt_value.length - 1; i >= 0; i--) {
                bt_subStr[i] = (byte) (bt_value[i] ^ byte_kileyMeaage[nSubIndex]);
                nSubIndex++;
                if (nSubIndex == keyLength) {
                    nSubIndex = 0;
                }
            }
            return new String(bt_subStr, "utf-8");

        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    //encode messge.
    public static String encrypt(String strOld, String strKey) {
        try {
            // The text uses UTF-8 but the key uses the default charset. decrypt does the same, so
            // both sides derive the same key bytes.
            byte[] bt_Include = strOld.getBytes("utf-8");
            byte[] bt_subStr = new byte[bt_Include.length];
            int nSubIndex = 0;
            byte[] byte_kileyMeaage = strKey.getBytes();
            int keyLength = byte_kileyMeaage.length;
            for (int i = bt_Include.length - 1; i >= 0; i--) {
                bt_subStr[i] = (byte) (bt_Include[i] ^ byte_kileyMeaage[nSubIndex]);
                nSubIndex++;
                if (nSubIndex == keyLength) {
                    nSubIndex = 0;
                }
            }
            return new String(Base64.encode(bt_subStr));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
