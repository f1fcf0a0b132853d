// Stand-in for the JCE (TAF) runtime's wup TafUniPacket, which is outside code that can't be had: a
// UniPacket reply that also gives the server's result code and text from the packet's status map.
package com.duowan.jce.wup;

public class TafUniPacket extends UniPacket {

    private static final String STATUS_RESULT_CODE = "STATUS_RESULT_CODE";
    private static final String STATUS_RESULT_DESC = "STATUS_RESULT_DESC";

    /** The status map's result code; 0 where it holds none. */
    public int getTafResultCode() {
        String code = _package.status == null ? null : _package.status.get(STATUS_RESULT_CODE);
        if (code == null) {
            return 0;
        }
        try {
            return Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The status map's result text; "" where it holds none. */
    public String getTafResultDesc() {
        String desc = _package.status == null ? null : _package.status.get(STATUS_RESULT_DESC);
        return desc == null ? "" : desc;
    }
}
