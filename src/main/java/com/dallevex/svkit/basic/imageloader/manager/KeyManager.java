/*
 * Keeps one process-wide map from a view's hash code to the key of its latest image request. A
 * newer request with the same hash code replaces the older key, and the concurrent map can be
 * shared across threads.
 */
package com.dallevex.svkit.basic.imageloader.manager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 记录每个目标 View（按 hashCode）最近一次请求的 key，显示时丢弃过期结果
 */
public class KeyManager {
    private static final KeyManager INSTANCE = new KeyManager();

    public ConcurrentHashMap<Integer, String> keys = new ConcurrentHashMap<>();

    public static KeyManager getInstance() {
        return INSTANCE;
    }

    public void putKey(int hashcode, String key) {
        keys.put(hashcode, key);
    }

    public String getKey(int hashcode) {
        return keys.get(hashcode);
    }

    public void removeKey(int hashcode) {
        keys.remove(hashcode);
    }
}
