// Stand-in for the JCE (TAF) runtime's request packet, which is outside code that can't be had: the
// envelope that UniPacket encodes; its fields sit at tags 1 to 10 (version, packet type, message type,
// request id, servant name, function name, the packed values, timeout, context, status).
package com.duowan.jce.wup;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class RequestPacket extends JceStruct {

    static byte[] cache_sBuffer = new byte[]{0};
    static Map<String, String> cache_map = new HashMap<String, String>();

    static {
        cache_map.put("", "");
    }

    public short iVersion = 0;
    public byte cPacketType = 0;
    public int iMessageType = 0;
    public int iRequestId = 0;
    public String sServantName = "";
    public String sFuncName = "";
    public byte[] sBuffer = new byte[0];
    public int iTimeout = 0;
    public Map<String, String> context = new HashMap<String, String>();
    public Map<String, String> status = new HashMap<String, String>();

    public void writeTo(JceOutputStream _os) {
        _os.write(iVersion, 1);
        _os.write(cPacketType, 2);
        _os.write(iMessageType, 3);
        _os.write(iRequestId, 4);
        _os.write(sServantName, 5);
        _os.write(sFuncName, 6);
        _os.write(sBuffer, 7);
        _os.write(iTimeout, 8);
        _os.write(context, 9);
        _os.write(status, 10);
    }

    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream _is) {
        iVersion = _is.read(iVersion, 1, true);
        cPacketType = _is.read(cPacketType, 2, true);
        iMessageType = _is.read(iMessageType, 3, true);
        iRequestId = _is.read(iRequestId, 4, true);
        sServantName = _is.readString(5, true);
        sFuncName = _is.readString(6, true);
        sBuffer = _is.read(cache_sBuffer, 7, true);
        iTimeout = _is.read(iTimeout, 8, true);
        context = (Map<String, String>) _is.read(cache_map, 9, true);
        status = (Map<String, String>) _is.read(cache_map, 10, true);
    }

    public String className() {
        return "taf.RequestPacket";
    }
}
