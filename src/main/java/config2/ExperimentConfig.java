/*
 * Experiment configuration that can render its entries as one comma-joined string and save them as
 * JSON in SharedPreferences. The rendered string is cached, and the cache is cleared whenever a
 * write actually changes the map, so the next read rebuilds it.
 */
package config2;

import android.content.SharedPreferences;

import app.common.ConfigManager;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.dynamicconfig.api.IExperimentConfig;

import java.util.Map;
import java.util.TreeMap;

public class ExperimentConfig extends BaseConfig implements IExperimentConfig {

    /**
     * Null means not built yet; "" is a valid cached result for an empty map.
     */
    private String cachedMapString = null;

    public ExperimentConfig(Map<String, String> configMap, SharedPreferences preferences) {
        super(configMap, preferences);
    }

    @Override
    public String getExperimentMapString() {
        if (cachedMapString != null) {
            return cachedMapString;
        }
        if (configMap.isEmpty()) {
            cachedMapString = "";
        } else {
            StringBuilder sb = new StringBuilder();
            // Copying into a TreeMap orders the keys, so {b=2, a=1} renders as "a.1,b.2" whatever
            // the hash order.
            Map<String, String> cache = new TreeMap<>(configMap);//sorted by key
            for (Map.Entry<String, String> entry : cache.entrySet()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(entry.getKey()).append(".").append(entry.getValue());
            }
            cachedMapString = sb.toString();
        }

        return cachedMapString;
    }

    @Override
    public void replaceConfigMap(Map<String, String> map) {
        super.replaceConfigMap(map);
        // Cleared only when writable because otherwise the base class ignored the replacement and
        // the cached string still matches.
        if (writable) {
            cachedMapString = null;
        }
    }

    @Override
    public void saveToPrefs(boolean async) {
        if (prefs == null) {
            MTPApi.LOGGER.error("ExperimentConfig", "ExperimentConfig saveToPrefs fail mPrefs is null");
            return;
        }
        String data = ConfigManager.toJson(configMap);
        if (async) {
            // apply writes to disk in the background; commit writes before returning, and its
            // boolean result is not used.
            prefs.edit().putString("6f8aafb4c3c622cfaf8eb1fc4b416af4", data).apply();
        } else {
            prefs.edit().putString("6f8aafb4c3c622cfaf8eb1fc4b416af4", data).commit();
        }
    }

    @Override
    public void setValue(String key, String value) {
        super.setValue(key,value);
        if (writable) {
            cachedMapString = null;
        }
    }
}
