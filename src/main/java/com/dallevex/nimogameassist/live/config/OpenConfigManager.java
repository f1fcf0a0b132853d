/*
 * Keeps boolean switches by string key, backed by SharedConfig and cached in memory after the
 * first read or write of each key. One lazily created instance is shared by all callers.
 */
package com.dallevex.nimogameassist.live.config;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;

import java.util.HashMap;
import java.util.Map;

public class OpenConfigManager {

    private Map<String, Boolean> configOpenMap = new HashMap<>();
    private static volatile OpenConfigManager instance;
    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static OpenConfigManager getInstance() {
        if (instance == null) {
            synchronized (OpenConfigManager.class) {
                if (instance == null) {
                    instance = new OpenConfigManager();
                }
            }
        }
        return instance;
    }

    private OpenConfigManager(){}

    public boolean getConfig(String key){
        return getConfig(key, false);
    }

    /**
     * Only the first read of a key consults storage and the given default, and the result is then
     * cached. Example: getConfig("k", true) with nothing stored caches true, so a later
     * getConfig("k") also returns true.
     */
    public boolean getConfig(String key, boolean value){
        Boolean config = configOpenMap.get(key);
        if (config == null){
            config = SharedConfig.getInstance(App.get()).getBoolean(key, value);
            configOpenMap.put(key, config);
        }
        return config;
    }

    /**
     * Writes storage, then the cache, so later reads return the new value without going back to
     * storage.
     */
    public void setConfig(String key, boolean value){
        SharedConfig.getInstance(App.get()).setBoolean(key, value);
        configOpenMap.put(key, value);
    }
}
