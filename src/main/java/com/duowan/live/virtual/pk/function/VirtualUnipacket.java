/*
 * Extends UniPacket so a received request can be decoded without knowing its class name in advance
 * and a reply can be written back into the same packet. getByVersion2 takes the first entry under
 * a key, decodes it, and remembers that entry's class name. setRspByte then uses the remembered
 * name to build the reply's entry name and re-serialises the whole data map into the package
 * buffer. setRspByte therefore depends on an earlier getByVersion2 call.
 */
package com.duowan.live.virtual.pk.function;

import com.duowan.auk.util.L;
import com.duowan.jce.wup.ObjectCreateException;
import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VirtualUnipacket extends UniPacket {
    private String classNameReq = null;

    JceInputStream _isVirtual = new JceInputStream();

    public VirtualUnipacket() {}

    @SuppressWarnings("unchecked")
    public <T> T getByVersion2(String key, T msg) throws ObjectCreateException {
        HashMap<String, byte[]> _dataVirtual = (HashMap) _data.get(key);

        byte[] className = new byte[]{};
        Iterator iterator = _dataVirtual.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            classNameReq = (String) entry.getKey();
            className = (byte[]) entry.getValue();
        }

        try {
            // The one stream is reused across calls, so each call rebinds it to the new bytes and
            // encoding before reading tag 0.
            _isVirtual.warp(className);
            _isVirtual.setServerEncoding(encodeName);
            return (T) _isVirtual.read(msg, 0, true);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ObjectCreateException(e);
        }
    }

    public void setRspByte(byte[] rsp) {
        _data.clear();
        HashMap<String, byte[]> tmp1 = new HashMap<>();
        // Writes a zero int32 under the empty key: intToByteArray(0) gives four zero bytes.
        tmp1.put("int32", intToByteArray(0));
        _data.put("", tmp1);

        HashMap<String, byte[]> tmp = new HashMap<>();
        String rspName = classNameReq;
        int len = rspName.length();
        // Swaps the last three characters for "Rsp", so "AddItemEventScoreReq" becomes
        // "AddItemEventScoreRsp"; names of three characters or fewer are kept whole.
        if (len>3){
            rspName = rspName.substring(0, len-3) + "Rsp";
        }
        L.info("virtual3DPk--VirtualImageModul--", "rspName=" + rspName + "--- encodeName=" + encodeName);
        tmp.put(rspName, rsp);
        _data.put("tRsp", tmp);
        JceOutputStream _os = new JceOutputStream(0);
        _os.setServerEncoding(encodeName);
        // The rebuilt map, holding the zero entry and tRsp, is encoded at tag 0 and replaces the
        // package body.
        _os.write(_data, 0);
        byte []_sBuffer = JceUtil.getJceBufArray(_os.getByteBuffer());
        _package.sBuffer = _sBuffer;
    }

    public void useVerison2() {
        _package.iVersion = 2;
    }

    public short getPackageVersion() {
        return _package.iVersion;
    }

    /**
     * Big-endian encoding, most significant byte first; for example 0x01020304 gives {1, 2, 3, 4}.
     */
    public static byte[] intToByteArray(int a) {
        return new byte[] {
                (byte) ((a >> 24) & 0xFF),
                (byte) ((a >> 16) & 0xFF),
                (byte) ((a >> 8) & 0xFF),
                (byte) (a & 0xFF)
        };
    }
}
