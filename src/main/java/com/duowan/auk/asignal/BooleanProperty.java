/*
 * Boolean property whose value comes from a string config map, looked up under mDynamicMark, with
 * mDefaultValue used when the entry is missing or empty.
 */
package com.duowan.auk.asignal;

import android.text.TextUtils;

import java.util.Map;

public class BooleanProperty extends Property<Boolean> {

    public BooleanProperty(Boolean defaultValue, String configName) {
        super(defaultValue, "", configName);
    }

    public BooleanProperty(Boolean defaultValue, String dynamicMark, String configName) {
        super(defaultValue, dynamicMark, configName);
    }

    @Override
    protected Boolean onConfigGetImpl(Map<String, String> config, long id, boolean isLocalCache) {
        String value = config.get(mDynamicMark);
        if (TextUtils.isEmpty(value)) {
            return mDefaultValue;
        } else {
            // Boolean.parseBoolean ignores case, so "TRUE" gives true, but any other non-empty
            // text, such as "1" or "yes", gives false rather than the default.
            return Boolean.parseBoolean(value);
        }
    }

}
