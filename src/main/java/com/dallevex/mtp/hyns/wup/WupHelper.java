package com.dallevex.mtp.hyns.wup;

import com.duowan.jce.wup.UniPacket;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds WUP request packets and reads the code and structs out of the replies.
 */
public final class WupHelper {

    private static final AtomicInteger sRequestId = new AtomicInteger();

    private WupHelper() {
    }

    /**
     * A version 3 packet for the servant's function holding each entry of params under its key,
     * with the next request id.
     */
    public static UniPacket createRequestPacket(String servantName, String funcName, Map<String, Object> params) {
        UniPacket uniPacket = new UniPacket();
        uniPacket.useVersion3();
        uniPacket.setServantName(servantName);
        uniPacket.setFuncName(funcName);
        uniPacket.setRequestId(sRequestId.incrementAndGet());
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                uniPacket.put(entry.getKey(), entry.getValue());
            }
        }
        return uniPacket;
    }

    /**
     * The server's code stored under codeKey ("" by default); 0 when the reply holds none.
     */
    public static int getCode(UniPacket uniPacket, String codeKey) {
        if (uniPacket == null) {
            return 0;
        }
        try {
            Object code = uniPacket.get(codeKey == null ? "" : codeKey);
            return code instanceof Number ? ((Number) code).intValue() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Reads the struct under key as an instance of clazz (as Object: the value read without its type, a struct
     * as its JceField); null when the reply holds no such key.
     */
    public static <T> T getResponse(UniPacket uniPacket, String key, Class<T> clazz) {
        if (uniPacket == null || clazz == null) {
            return null;
        }
        if (clazz == Object.class) {
            return clazz.cast(uniPacket.get(key));
        }
        T proto;
        try {
            proto = clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
        try {
            return uniPacket.getByClass(key, proto);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
