// Stand-in for the JCE (TAF) runtime's JceParser, which is outside code that can't be had: decodes bytes
// into a struct of the given sample's class.
package com.duowan.taf.jce;

public final class JceParser {

    private JceParser() {
    }

    /** A new struct of proto's class read from data, or null where data is empty or doesn't decode. */
    @SuppressWarnings("unchecked")
    public static <T extends JceStruct> T parseJce(byte[] data, T proto) {
        if (data == null || data.length == 0 || proto == null) {
            return null;
        }
        try {
            T r = (T) proto.getClass().newInstance();
            JceInputStream is = new JceInputStream(data);
            is.setServerEncoding("UTF-8");
            r.readFrom(is);
            return r;
        } catch (Exception e) {
            return null;
        }
    }
}
