/*
 * Keeps one lazily created, process-wide holder of boolean switches. It reads each key from the
 * default PrefStore once and then serves it from an in-memory map. Writes go synchronously to the
 * store first and then to the map, so later reads get the new value without reading storage.
 */
package app.config.switches;

import com.dallevex.nimogameassist.core.App;

import app.prefs.PrefStore;

import java.util.HashMap;
import java.util.Map;

public class SwitchCache {

    private static volatile SwitchCache instance;

    private Map<String, Boolean> cache = new HashMap<>();

    private SwitchCache() {
    }

    /**
     * The volatile field and the second null check under the class lock let racing first callers
     * end up with a single shared instance.
     */
    public static SwitchCache getInstance() {
        if (instance == null) {
            synchronized (SwitchCache.class) {
                if (instance == null) {
                    instance = new SwitchCache();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled(String switchKey) {
        return loadSwitch(switchKey, false);
    }

    public boolean loadSwitch(String switchKey, boolean defaultEnabled) {
        Boolean enabled = cache.get(switchKey);
        // A missing entry means the key has not been read or set yet. The default chosen on that
        // first read is cached with the result, so a later call with a different default still
        // returns the first value.
        if (enabled == null) {
            enabled = PrefStore.getDefault(App.get()).getBoolean(switchKey, defaultEnabled);
            cache.put(switchKey, enabled);
        }
        return enabled;
    }

    public void setSwitch(String switchKey, boolean enable) {
        PrefStore.getDefault(App.get()).putBooleanSync(switchKey, enable);
        cache.put(switchKey, enable);
    }

}
