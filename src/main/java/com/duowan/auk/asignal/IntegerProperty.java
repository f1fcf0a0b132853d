/*
 * Integer property read from a string config map under mDynamicMark. Missing, empty or unparsable
 * entries all fall back to mDefaultValue.
 */
package com.duowan.auk.asignal;

import android.text.TextUtils;

import java.util.Map;

public class IntegerProperty extends Property<Integer> {

    /**
     * Any parse failure returns default_. For example, "42" gives 42, while "4.2", "abc", null and
     * "3000000000" (beyond int range) all give default_.
     */
    public static int parseInt(String text, int default_) {
        try {
            return Integer.parseInt(text);
        }catch (Exception e){
            e.printStackTrace();
            return default_;
        }
    }

    public IntegerProperty(Integer defaultValue, String configName) {
        super(defaultValue, "", configName);
    }

    public IntegerProperty(Integer defaultValue, String dynamicMark, String configName) {
        super(defaultValue, dynamicMark, configName);
    }

    @Override
    protected Integer onConfigGetImpl(Map<String, String> config, long id, boolean isLocalCache) {
        String value = config.get(mDynamicMark);
        if (TextUtils.isEmpty(value)) {
            return mDefaultValue;
        } else {
            // A non-empty entry that is not a valid int, such as "12px", resolves to
            // mDefaultValue, the same as a missing entry.
            return parseInt(value, mDefaultValue);
        }
    }
}
