/*
 * Fills a caller-supplied JCE struct from a byte array and returns that same instance, or null
 * when t is null or reading throws (the stack trace is printed).
 */
package jce.util;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

public class JceStructDecoder {

    public static <T extends JceStruct> T parseStruct(byte[] src, T t) {
        if (t == null)
            return null;
        try {
            JceInputStream jceInputStream = new JceInputStream(
                    src);
            t.readFrom(jceInputStream);
            return t;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
