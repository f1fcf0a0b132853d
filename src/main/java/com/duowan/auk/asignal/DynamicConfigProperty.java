/*
 * Process-wide holder for the latest dynamic config map and its id, which it passes on to
 * registered callbacks. onGetDynamicConfig stores a copy of the map and the id, then calls every
 * registered callback. addCallback replays the stored map to a new callback before registering it,
 * so a callback added late still sees the last update. Every method that touches the state locks
 * the callback set, so a replay and a broadcast never overlap.
 */
package com.duowan.auk.asignal;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 动态配置
 */
public class DynamicConfigProperty {

    /**
     * 单例模式 获取
     */
    public static DynamicConfigProperty i() {
        return DynamicConfigPropertyHolder.sInstance;
    }

    /**
     * this method will  callback immediately
     */
    public void addCallback(IDynamicConfigCallback callback) {
        if (callback == null)
            return;

        synchronized (mConfigCallbacks) {
            try {
                if (mConfig != null) {
                    // Before the first update mConfig is null and no replay happens. The replay
                    // always passes isLocalCache as false and hands over the stored copy itself,
                    // not the map the update arrived with.
                    callback.onConfigGet(mConfig, mGameId, false);
                }
            } catch (Exception e) {
                L.error(e.toString());
                BaseApi.crashIfDebug(e, "onConfigGet fail");
            }
            // The set ignores a callback that is already registered, but that callback has still
            // just received a replay.
            mConfigCallbacks.add(callback);
        }
    }

    public void clear() {
        synchronized (mConfigCallbacks) {
            if (mConfig != null) {
                // The stored map is emptied, not set to null, so callbacks added later get a
                // replay with an empty map.
                mConfig.clear();
            }
        }
    }

    public void onGetDynamicConfig(Map<String, String> config, long id, boolean isLocalCache) {
        synchronized (mConfigCallbacks) {
            // The map is copied so that later changes to the caller's map do not alter the stored
            // one. The callbacks below still receive the caller's original map.
            mConfig = new HashMap<>(config);
            mGameId = id;

            // A callback that throws does not keep the callbacks after it from this update.
            for (IDynamicConfigCallback callback : mConfigCallbacks) {
                try {
                    callback.onConfigGet(config, id, isLocalCache);
                } catch (Exception e) {
                    BaseApi.crashIfDebug(e, "onConfigGet fail");
                }
            }
        }
    }

    /**
     * 单例模式
     *
     * 静态内部类实现
     */
    private static final class DynamicConfigPropertyHolder {
        static DynamicConfigProperty sInstance = new DynamicConfigProperty();
    }

    public interface IDynamicConfigCallback {
        void onConfigGet(Map<String, String> cfg, long id, boolean isLocalCache);
    }

    private Map<String, String> mConfig;
    private long mGameId;
    /**
     * CopyOnWriteArraySet rejects duplicates, and each loop walks a snapshot of the set.
     */
    private Set<IDynamicConfigCallback> mConfigCallbacks = new CopyOnWriteArraySet<IDynamicConfigCallback>();
}
