/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and carries the ciphertext as an
 * uppercase hex string. One key string supplies both the cipher key, through createKey, and the
 * IV, taken from the key's raw bytes. encode turns UTF-8 text into hex and returns null on any
 * failure. decode parses the hex back into bytes and decrypts, letting any exception reach the
 * caller.
 */
package com.dallevex.nimogameassist.core.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * 解密
     * @param key 密钥
     * @param decodeStr 被解密的字段
     */
    public static String decode(String key, String decodeStr) throws Exception{
        // Null or empty hex gives null bytes here.
        byte[] encrypted1 = parseHexStr2Byte(decodeStr);
        // Unlike createKey, the IV uses the key's bytes unpadded, so the key string must already
        // encode to exactly 16 bytes or cipher.init throws.
        IvParameterSpec zeroIv = new IvParameterSpec(key.getBytes());
        SecretKeySpec keySpec = createKey(key);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, zeroIv);
        byte[] original = cipher.doFinal(encrypted1);
        String clearText = new String(original,"UTF-8");
        return clearText;
    }

    /**
     * 加密
     * @param key 密钥
     * @param encodeStr 需要加密的字段
     * @return 加密后的字符串
     */
    public static String encode(String key, String encodeStr){
        try {
            SecretKeySpec keySpec = createKey(key);
            IvParameterSpec zeroIv = new IvParameterSpec(key.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, zeroIv);
            byte[] encrypted = cipher.doFinal(encodeStr.getBytes("UTF-8"));
            return parseByte2HexStr(encrypted);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 创建密钥
     * @param code 密钥
     */
    private static SecretKeySpec createKey(String code) {
        if (code == null) {
            code = "";
        }
        // Pads with '0' up to 16 characters or cuts down to 16. For example, "abc" becomes
        // "abc0000000000000".
        StringBuffer sb = new StringBuffer(16);
        sb.append(code);
        while (sb.length() < 16) {
            sb.append("0");
        }
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        byte[] data = null;

        try {
            // Sixteen characters give a 16-byte AES key only when every character is a single byte
            // in UTF-8.
            data = sb.toString().getBytes("UTF-8");
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        SecretKeySpec key = new SecretKeySpec(data, "AES");
        return key;
    }

    /**
     * 将二进制转成16进制大写
     */
    private static String parseByte2HexStr( byte buf[] ) {
        StringBuffer sb = new StringBuffer();
        for ( int i = 0; i < buf.length; i++ ) {
            // Masking with 0xFF turns the signed byte into 0 to 255. Byte -1 becomes "ff", and
            // byte 10 becomes "a", which is then padded to "0a".
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if ( hex.length() == 1 ) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString().toUpperCase();

    }

    private static byte[] parseHexStr2Byte( String hexStr ) {
        if ( hexStr == null||hexStr.length() == 0 ) {
            return null;
        }
        // Each pair of hex characters becomes one byte, and an odd trailing character is dropped.
        // For example, "0AFF" becomes the bytes 10 and -1.
        byte[] result = new byte[hexStr.length() / 2];
        for ( int i = 0; i < result.length; i++ ) {
            int highNumber = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
            byte b = (byte) (highNumber & 0xFF);
            result[i] = b;
        }
        return result;
    }

}
