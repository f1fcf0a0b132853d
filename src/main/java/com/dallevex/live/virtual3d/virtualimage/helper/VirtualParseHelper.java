package com.dallevex.live.virtual3d.virtualimage.helper;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

/**
 * Decodes the JCE bytes of a virtual-image packet into an instance of the given struct class.
 */
public class VirtualParseHelper {

    /**
     * Returns null when the class cannot be instantiated or the bytes fail to decode; callers
     * check the result with instanceof.
     */
    public static Object parseJceResponse(byte[] data, Class jceClass) {
        if (data == null || jceClass == null) {
            return null;
        }
        try {
            JceStruct object = (JceStruct) jceClass.newInstance();
            object.readFrom(new JceInputStream(data));
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
