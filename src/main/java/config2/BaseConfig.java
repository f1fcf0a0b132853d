/*
 * Holds a string-to-string configuration map and reads typed values from it, falling back to the
 * caller's default when a key is absent, empty or unparsable. setValue and replaceConfigMap change
 * the map only after setWritable(true); before that they are silently ignored. Subclasses add
 * persistence through the shared prefs field.
 */
package config2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dallevex.mtp.dynamicconfig.api.IDataConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseConfig implements IDataConfig {

    protected boolean writable = false;
    /**
     * The constructor fills this with putAll, so later changes to the caller's map are not seen;
     * replaceConfigMap instead adopts the passed map object itself.
     */
    protected Map<String, String> configMap = new HashMap<>();
    protected SharedPreferences prefs;

    public BaseConfig(Map<String, String> configMap, SharedPreferences preferences) {
        this.configMap.putAll(configMap);
        this.prefs = preferences;
    }

    @Override
    public String get(String key) {
        return configMap.get(key);
    }

    @Override
    public String get(String key, String defaultValue) {
        String res = get(key);
        // An empty string counts as missing, so a stored "" returns defaultValue.
        return TextUtils.isEmpty(res) ? defaultValue : res;
    }

    @Override
    public boolean getBooleanValue(String feature, boolean defaultValue) {
        String value = configMap.get(feature);
        // Only the exact string "1" is true: a stored "true" yields false, not the default.
        return TextUtils.isEmpty(value) ? defaultValue : "1".equals(value);
    }

    @Override
    public float getFloatValue(String feature, float defaultValue) {
        String value = configMap.get(feature);
        try {
            return TextUtils.isEmpty(value) ? defaultValue : Float.valueOf(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }

    @Override
    public int getIntValue(String feature, int defaultValue) {
        String value = configMap.get(feature);
        try {
            // A non-numeric value such as "12a" throws NumberFormatException, which is printed and
            // ends in the default below; the float and long getters work the same way.
            return TextUtils.isEmpty(value) ? defaultValue : Integer.valueOf(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }

    @Override
    public long getLongValue(String feature, long defaultValue) {
        String value = configMap.get(feature);
        try {
            return TextUtils.isEmpty(value) ? defaultValue : Long.valueOf(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }

    @Override
    public Map<String, String> getMap() {
        return Collections.unmodifiableMap(configMap);
    }

    @Override
    public boolean isWritable() {
        return writable;
    }

    @Override
    public Iterator<Map.Entry<String, String>> iterator() {
        // Entries come through an unmodifiable view, so remove on this iterator throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(configMap).entrySet().iterator();
    }

    @Override
    public void replaceConfigMap(Map<String, String> map) {
        // A null map is ignored even when writable, so configMap never becomes null.
        if (writable && map != null) {
            this.configMap = map;
        }
    }

    @Override
    public void setValue(String key, String value) {
        if (writable) {
            configMap.put(key, value);
        }
    }

    @Override
    public void setWritable(boolean writable) {
        this.writable = writable;
    }


}
