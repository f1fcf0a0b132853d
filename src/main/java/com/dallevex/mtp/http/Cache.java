package com.dallevex.mtp.http;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a response cache keeps.
 */
public final class Cache {

    private Cache() {
    }

    /**
     * A cached response: its body and headers, and the times (ms since the epoch) after which it
     * must be refreshed and after which it may no longer be used. 0 means not yet set.
     */
    public static class Entry implements Serializable {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        public long refreshTime;
        public long expireTime;
        public Map<String, String> responseHeaders = new HashMap<>();

        public boolean isExpired() {
            return expireTime < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return refreshTime < System.currentTimeMillis();
        }
    }
}
