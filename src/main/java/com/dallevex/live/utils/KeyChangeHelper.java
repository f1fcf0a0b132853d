/*
 * Copies a stored setting from an old config key to a new one, at most once per new key, for a
 * caller-named value type. The type string picks a branch that reads the old key with the given
 * default and writes the new key only when the value read differs from that default, or for string
 * sets is non-empty. A boolean marker stored under the new key plus the tag records that the copy
 * ran, and it is checked first so later calls return at once.
 */
package com.dallevex.live.utils;

import com.duowan.auk.util.Config;
import com.duowan.auk.util.L;
import com.dallevex.component.login.api.LoginApi;

import java.util.Set;

public class KeyChangeHelper {

    public static final String TAG = "KeyChangeHelper";

    /**
     * Example: with type "Integer", default 0 and the old key holding 5, the value 5 is written to
     * the new key; if the old key is absent the read yields 0, nothing is written, yet the marker
     * is still set.
     */
    public static void changeKey(String originKey, String newKey, String type, Object defaultValue) {
        if (getHasChangeKey(newKey)) {
            return;
        }

        // An unknown type name falls to default and sets no marker, so the whole call is repeated
        // each time.
        switch (type) {
            case "Integer":
                if (defaultValue instanceof Integer) {
                    Integer defValue = (Integer) defaultValue;
                    int value = config().getInt(originKey, defValue);
                    if (value != defValue) {
                        config().setInt(newKey, value);
                    }
                    setHasChangeKey(newKey, true);
                } else {
                    // When the default's class does not match the type name, only an error is
                    // logged and no marker is set, so a later corrected call can still copy.
                    L.error(TAG, "defaultValue not instance of integer");
                }
                break;
            case "Float":
                if (defaultValue instanceof Float) {
                    Float defValue = (Float) defaultValue;
                    float value = config().getFloat(originKey, defValue);
                    if (value != defValue) {
                        config().setFloat(newKey, value);
                    }
                    setHasChangeKey(newKey, true);
                } else {
                    L.error(TAG, "defaultValue not instance of Float");
                }
                break;
            case "Long":
                if (defaultValue instanceof Long) {
                    Long defValue = (Long) defaultValue;
                    long value = config().getLong(originKey, defValue);
                    if (value != defValue) {
                        config().setLong(newKey, value);
                    }
                    setHasChangeKey(newKey, true);
                } else {
                    L.error(TAG, "defaultValue not instance of Long");
                }
                break;
            case "Boolean":
                if (defaultValue instanceof Boolean) {
                    Boolean defValue = (Boolean) defaultValue;
                    Boolean value = config().getBoolean(originKey, defValue);
                    if (value != defValue) {
                        config().setBoolean(newKey, value);
                    }
                    setHasChangeKey(newKey, true);
                } else {
                    L.error(TAG, "defaultValue not instance of Boolean");
                }
                break;
            case "String":
                if (defaultValue instanceof String) {
                    String defValue = (String) defaultValue;
                    String value = config().getString(originKey, defValue);
                    if (!value.equals(defaultValue)) {
                        config().setString(newKey, value);
                    }
                    setHasChangeKey(newKey, true);
                } else {
                    L.error(TAG, "defaultValue not instance of String");
                }
                break;
            case "StringSet":
                if (defaultValue instanceof Set) {
                    Set<String> defValue = (Set) defaultValue;
                    Set<String> value = config().getStringSet(originKey, defValue);
                    // Only a non-empty set is copied, whatever the default holds.
                    if (value.size() != 0) {
                        config().setStringSet(newKey, value);
                    }
                    setHasChangeKey(newKey, true);
                } else {
                    L.error(TAG, "defaultValue not instance of StringSet");
                }
                break;
            default:
                break;
        }
    }

    private static Config config() {
        return LoginApi.config();
    }

    /**
     * Reads the marker stored under the new key with the tag appended; it reads false until
     * setHasChangeKey stores true.
     */
    public static Boolean getHasChangeKey(String newKey) {
        return config().getBoolean(newKey + TAG, false);
    }

    public static void setHasChangeKey(String newKey, boolean hasChange) {
        // Uses the same key form as getHasChangeKey so both agree on where the marker lives.
        config().setBooleanAsync(newKey + TAG, hasChange);
    }

}
