/*
 * Parameter configuration that reuses BaseConfig's reads and writes and saves the whole map as one
 * JSON string under a fixed SharedPreferences key.
 */
package config2;

import android.content.SharedPreferences;

import app.common.ConfigManager;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.dynamicconfig.api.IParamsConfig;

import java.util.Map;

public class ParamsConfig extends BaseConfig implements IParamsConfig {

    public ParamsConfig(Map<String, String> configMap, SharedPreferences preferences) {
        super(configMap, preferences);
    }

    @Override
    public void saveToPrefs(boolean async) {
        // Without preferences nothing is saved; only an error is logged.
        if (prefs == null) {
            MTPApi.LOGGER.error("ParamsConfig", "ParamsConfig saveToPrefs fail mPrefs is null");
            return;
        }
        String data = ConfigManager.toJson(configMap);
        if (async) {
            // apply returns at once and writes in the background, while commit writes before
            // returning.
            prefs.edit().putString("d4ff1ee32df4cbcc3e57b31e0ea2f2c5", data).apply();
        } else {
            prefs.edit().putString("d4ff1ee32df4cbcc3e57b31e0ea2f2c5", data).commit();
        }
    }

}
