/*
 * Creates an instance of the given JceStruct class through its no-argument constructor and fills
 * it by reading the byte array; it returns null on any failure.
 */
package com.dallevex.nimo.common.utils;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

public class WupParser {
    public static JceStruct getJceClassObj(Class jceObj, byte[] data) {
        JceStruct jceStruct = null;
        try {
            jceStruct = (JceStruct) jceObj.newInstance();
            JceInputStream input = new JceInputStream(data);
            jceStruct.readFrom(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return jceStruct;
    }
}
