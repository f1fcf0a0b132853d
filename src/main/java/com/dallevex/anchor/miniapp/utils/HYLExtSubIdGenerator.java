/*
 * Singleton that makes sub-IDs by appending one process-wide counter to the given UUID; the
 * counter is shared by all UUIDs, so "a" then "b" give "a1" then "b2".
 */
package com.dallevex.anchor.miniapp.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 生成小程序的subId
 */
public class HYLExtSubIdGenerator {

    private AtomicInteger atomicInteger = new AtomicInteger(0);

    public static HYLExtSubIdGenerator getInstance() {
        return Holder.INSTANCE;
    }

    public String generateSubId(String extUUID) {
        // incrementAndGet is atomic, so concurrent callers never get the same number; a null UUID
        // gives "null" followed by the number.
        return extUUID + atomicInteger.incrementAndGet();
    }

    static class Holder {
        private final static HYLExtSubIdGenerator INSTANCE = new HYLExtSubIdGenerator();
    }

}
