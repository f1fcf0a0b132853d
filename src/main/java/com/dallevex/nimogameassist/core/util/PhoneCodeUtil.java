/*
 * Builds the dialing prefix for a country code: "86" gets one leading zero ("086"), any other code
 * gets two, so "1" becomes "001".
 */
package com.dallevex.nimogameassist.core.util;

public class PhoneCodeUtil {


    //拨号使用的区域码
    public static String toDialPrefix(String numberCode) {
        String dialNumberCode;
        if ("86".equals(numberCode)) {
            dialNumberCode = "0".concat(numberCode);
        } else {
            dialNumberCode = "00".concat(numberCode);
        }
        return dialNumberCode;
    }
}
