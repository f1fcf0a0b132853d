/*
 * Static helpers that build version 3 request packets from a servant, a function and a key/value
 * map, and that read result codes and typed responses back out of reply packets.
 */
package com.duowan.ark.http.v2.wup;

import com.duowan.ark.data.exception.ParseException;
import com.duowan.ark.util.Reflect;
import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WupPackets {

    public static UniPacket createRequestPacket(String servantName, String funcName, String requestKey, JceStruct req, Map<String, Object> others) {

        if (others == null) {
            others = new HashMap<>();
        }
        // The request is added to the caller's own map, overwriting any entry already under
        // requestKey.
        others.put(requestKey, req);

        return createPacket(servantName, funcName, others);
    }

    public static UniPacket createPacket(String servantName, String funcName, Map<String, Object> others) {
        // Version 3 packet carrying every key/value pair of others
        UniPacket uniPacket = new UniPacket();
        uniPacket.useVersion3();
        uniPacket.setServantName(servantName);
        uniPacket.setFuncName(funcName);

        if (others != null) {
            Set<String> keys = others.keySet();
            for (String key : keys) {
                uniPacket.put(key, others.get(key));
            }
        }

        return uniPacket;
    }

    public static int getResponseCode(UniPacket uniPacket, String codeKey) {
        return uniPacket.get(codeKey, 0, 0);
    }

    public static <T> T decodeResponse(UniPacket uniPacket, String rspKey, T rspProxy) throws ParseException {
        // No proxy means no response is expected, so null is returned without touching the packet.
        if (rspProxy == null) {
            return null;
        }

        try {
            // The proxy instance tells the packet which type to decode; fill then replaces null
            // non-primitive fields, and any failure on the way surfaces as a ParseException.
            Object rsp = uniPacket.getByClass(rspKey, rspProxy);
            Reflect wrapper = Reflect.wrap(rspProxy.getClass(), rsp).fill();
            return (T)wrapper.get();

        } catch (Exception e) {
            throw new ParseException(e);
        }
    }
}
