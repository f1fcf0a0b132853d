/*
 * Reads one value of an android.util.ArrayMap by position, returning defaultValue after passing
 * any thrown Exception, such as from a null map, to BaseApi.crashIfDebug.
 */
package com.dallevex.live.utils.collections;

import android.util.ArrayMap;

import com.dallevex.live.common.api.BaseApi;

public class ArrayMapEx {

    private static final String TAG = "ArrayMapEx";

    public static <K, V, M extends ArrayMap<K, V>> V valueAt(M map, int index, V defaultValue) {
        try {
            return map.valueAt(index);
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

}
