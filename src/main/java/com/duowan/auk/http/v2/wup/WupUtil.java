package com.duowan.auk.http.v2.wup;

import com.duowan.ark.http.v2.wup.WupPackets;
import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;

import java.util.Map;

/**
 * Builds the request packet of a WUP function; the same as WupPackets.createRequestPacket.
 */
public final class WupUtil {

    private WupUtil() {
    }

    public static UniPacket create(String servantName, String funcName, String requestKey, JceStruct req,
                                   Map<String, Object> others) {
        return WupPackets.createRequestPacket(servantName, funcName, requestKey, req, others);
    }
}
