/*
 * Turns a country calling code into a dialling prefix: "86" becomes "086", while any other, e.g.
 * "1", becomes "001".
 */
package com.dallevex.nimogameassist.core.util;

public class UdbLoginUtils {
    public static String getFinalAreaCode(String origin) {
        String areaCode;
        if ("86".equals(origin)) {
            areaCode = "0".concat(origin);
        } else {
            areaCode = "00".concat(origin);
        }
        return areaCode;
    }
}
