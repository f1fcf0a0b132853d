/*
 * Deserializes JCE bytes into the caller's struct and returns that same instance, or null when the
 * struct is null or reading throws.
 */
package com.dallevex.link.common.session.utils;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

public class JceUtils {
    public static <T extends JceStruct> T parseJce(byte[] pJceBytes, T pJceEntity) {
        if (null == pJceEntity) {
            return null;
        }
        try {
            JceInputStream inputStream = new JceInputStream(pJceBytes);
            pJceEntity.readFrom(inputStream);
            return pJceEntity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
