package dimens;

import android.util.Base64;

/**
 * Base64 text of bytes, without line breaks, and the text that Base64 bytes stand for.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decode(byte[] base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT));
    }
}
