/*
 * Records SDK objects that are still alive so that unreleased ones can be logged. Callers register
 * an object's hash code when it is created and remove it when it is released. outLog prints the
 * count and entries left in each of four separate maps: sticker timelines, live timelines, main
 * timelines and player contexts. One process-wide instance comes from a lazily initialized holder
 * class.
 */
package com.duowan.live.anchor.uploadvideo.sdk;

import com.duowan.auk.util.L;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * SdkTracker
 * Description: 捕捉SDK未释放的实例
 */
public class SdkTracker {
    private static final String TIMELINE_TAG = "TimelineTracker";
    private static final String PLAYER_TAG = "PlayerContextTracker";

    /**
     * Keyed by hash code. The value is the registration time in milliseconds, and mLiveMap uses
     * the same layout.
     */
    private HashMap<Integer, Long> mLiveStickerMap = new HashMap<>();
    private HashMap<Integer, Long> mLiveMap = new HashMap<>();
    /**
     * The value is the caller's type label with the millisecond timestamp appended directly, with
     * no separator, for example "HyPlayerContext" followed by the digits. mPlayerContextMap uses
     * the same form.
     */
    private HashMap<Integer, String> mMap = new HashMap<>();
    private HashMap<Integer, String> mPlayerContextMap = new HashMap<>();

    private SdkTracker() {
    }

    /**
     * The JVM initializes Holder, and so builds the single instance, only once, on the first
     * getInstance call.
     */
    private static class Holder {
        private static SdkTracker sInstance = new SdkTracker();
    }

    public static SdkTracker getInstance() {
        return Holder.sInstance;
    }

    /**
     * Replaces all four maps with new empty ones, which discards anything tracked before. release
     * empties the existing maps instead.
     */
    public void init() {
        mLiveStickerMap = new HashMap<>();
        mLiveMap = new HashMap<>();
        mMap = new HashMap<>();
        mPlayerContextMap = new HashMap<>();
    }

    /**
     * Keys are hash codes, so adding the same hash code again overwrites the earlier timestamp.
     * Two distinct objects with equal hash codes share one entry.
     */
    public void addLiveStickerTimeline(int hashCode) {
        L.info(TIMELINE_TAG, "addLiveStickerTimeline:" + hashCode);
        mLiveStickerMap.put(hashCode, System.currentTimeMillis());
    }

    /**
     * Removing a hash code that was never added only logs; the map is left unchanged.
     */
    public void removeLiveStickerTimeline(int hashCode) {
        L.info(TIMELINE_TAG, "removeLiveStickerTimeline:" + hashCode);
        mLiveStickerMap.remove(hashCode);
    }

    public void addLiveTimeline(int hashCode) {
        L.info(TIMELINE_TAG, "addLiveTimeline:" + hashCode);
        mLiveMap.put(hashCode, System.currentTimeMillis());
    }

    public void removeLiveTimeline(int hashCode) {
        L.info(TIMELINE_TAG, "removeLiveTimeline:" + hashCode);
        mLiveMap.remove(hashCode);
    }

    public void addTimeline(int hashCode, String type) {
        L.info(TIMELINE_TAG, "addTimeline:" + hashCode + ",key:" + type);
        // The entry's key is the bare hash code, so the type label does not keep entries apart.
        // The same hash code added under two types keeps only the last one.
        mMap.put(hashCode, type + System.currentTimeMillis());
    }

    public void removeTimeline(int hashCode) {
        L.info(TIMELINE_TAG, "removeTimeline:" + hashCode);
        mMap.remove(hashCode);
    }

    public void addPlayerContext(int hashCode, String type) {
        L.info(PLAYER_TAG, "addPlayerContext:" + hashCode + ",key:" + type);
        mPlayerContextMap.put(hashCode, type + System.currentTimeMillis());
    }

    public void removePlayerContext(int hashCode) {
        L.info(PLAYER_TAG, "removePlayerContext:" + hashCode);
        mPlayerContextMap.remove(hashCode);
    }

    /**
     * Empties every map in place. This is an alternative to init, which swaps in new maps.
     */
    public void release() {
        mLiveStickerMap.clear();
        mLiveMap.clear();
        mMap.clear();
        mPlayerContextMap.clear();
    }

    /**
     * For each map, logs the remaining count and then one line per entry with the hash code and
     * its recorded value. An empty map produces only its count line.
     */
    public void outLog() {
        L.info(TIMELINE_TAG, "剩余画中画滤镜数：" + mLiveStickerMap.size());
        if (mLiveStickerMap.size() > 0) {
            // 获取 Map.Entry 集合
            Set<Map.Entry<Integer, Long>> entries = mLiveStickerMap.entrySet();
            // for-each 迭代方式
            for (Map.Entry<Integer, Long> entry : entries) {
                // Entry lines use the single-argument L.info form, without the tag that the count
                // lines carry.
                L.info("画中画滤镜,key = " + entry.getKey() + ", value = " + entry.getValue());
            }
        }
        L.info(TIMELINE_TAG, "剩余普通滤镜数：" + mLiveMap.size());
        if (mLiveMap.size() > 0) {
            // 获取 Map.Entry 集合
            Set<Map.Entry<Integer, Long>> entries = mLiveMap.entrySet();
            // for-each 迭代方式
            for (Map.Entry<Integer, Long> entry : entries) {
                L.info("普通滤镜,key = " + entry.getKey() + ", value = " + entry.getValue());
            }
        }
        L.info(TIMELINE_TAG, "剩余主timeline数：" + mMap.size());
        if (mMap.size() > 0) {
            // 获取 Map.Entry 集合
            Set<Map.Entry<Integer, String>> entries = mMap.entrySet();
            // for-each 迭代方式
            for (Map.Entry<Integer, String> entry : entries) {
                L.info("主timeline,key = " + entry.getKey() + ", value = " + entry.getValue());
            }
        }
        L.info(PLAYER_TAG, "剩余主PlayerContext数：" + mPlayerContextMap.size());
        if (mPlayerContextMap.size() > 0) {
            // 获取 Map.Entry 集合
            Set<Map.Entry<Integer, String>> entries = mPlayerContextMap.entrySet();
            // for-each 迭代方式
            for (Map.Entry<Integer, String> entry : entries) {
                L.info("PlayerContext,key = " + entry.getKey() + ", value = " + entry.getValue());
            }
        }
    }
}
