/*
 * Long property read from a string config map under mDynamicMark, using mDefaultValue when an
 * entry is missing, empty or not a valid long.
 */
package com.duowan.auk.asignal;

import android.text.TextUtils;

import java.util.Map;

public class LongProperty extends Property<Long> {
    /**
     * Returns default_ on any parse failure. "123" gives 123, while "1e3", "abc" and null give
     * default_, as does a value beyond the long range.
     */
    public static long parseLong(String text, long default_) {
        try {
            return Long.parseLong(text);
        }catch (Exception e){
            e.printStackTrace();
            return default_;
        }
    }

    public LongProperty(Long defaultValue, String configName) {
        super(defaultValue, "", configName);
    }

    public LongProperty(Long defaultValue, String dynamicMark, String configName) {
        super(defaultValue, dynamicMark, configName);
    }

    @Override
    protected Long onConfigGetImpl(Map<String, String> config, long id, boolean isLocalCache) {
        String value = config.get(mDynamicMark);
        if (TextUtils.isEmpty(value)) {
            return mDefaultValue;
        } else {
            return parseLong(value, mDefaultValue);
        }
    }
}
