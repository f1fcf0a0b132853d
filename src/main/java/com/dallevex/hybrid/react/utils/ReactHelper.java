package com.dallevex.hybrid.react.utils;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.dallevex.hybrid.react.ReactLog;

/**
 * 包含一些常用的方法
 */

public final class ReactHelper {

    private static final String TAG = "ReactHelper";


    /**
     * dp转px
     *
     * @param context 源
     * @param dp      dp
     * @return px
     */
    public static int dp2px(Context context, double dp) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5, which is 28px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    /**
     * px转dp
     *
     * @param context 源
     * @param px      px
     * @return dp
     */
    public static int px2dp(Context context, double px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // This uses the same rounding as dp2px. For example, 100px at density 3.0 gives 33.33 +
        // 0.5, which is 33dp.
        return (int) (px / scale + 0.5);
    }

    /**
     * 尝试从map中取array，取失败直接非异常，并且返回null
     *
     * @param map data
     * @param key key
     * @return array/exception
     */
    public static ReadableArray safelyParseArray(ReadableMap map, String key) {
        // This overload always logs failures, because silence is false.
        return safelyParseArray(map, key, false);
    }

    /**
     * 尝试从map中取boolean，取失败直接非异常
     *
     * @param map          data
     * @param key          key
     * @param defaultValue 默认值
     * @return bool/exception
     */
    public static boolean safelyParseBoolean(ReadableMap map, String key, boolean defaultValue) {
        return safelyParseBoolean(map, key, defaultValue, false);
    }

    /**
     * 尝试从map中取double，取失败直接非异常
     *
     * @param data         data
     * @param key          key
     * @param defaultValue 默认值
     * @return double/exception
     */
    public static double safelyParseDouble(ReadableMap data, String key, double defaultValue) {
        return safelyParseDouble(data, key, defaultValue, false);
    }

    /**
     * 尝试从map中取int，取失败直接非异常
     *
     * @param data         data
     * @param key          key
     * @param defaultValue 默认值
     * @return int/exception
     */
    public static int safelyParseInt(ReadableMap data, String key, int defaultValue) {
        return safelyParseInt(data, key, defaultValue, false);
    }

    /**
     * 尝试从map中取map，取失败直接非异常，并且返回null
     *
     * @param data data
     * @param key  key
     * @return readableMap/exception
     */
    public static ReadableMap safelyParseMap(ReadableMap data, String key) {
        return safelyParseMap(data, key, false);
    }

    /**
     * 尝试从map中取string，取失败直接非异常
     *
     * @param data         data
     * @param key          key
     * @param defaultValue 默认值
     * @return string/exception
     */
    public static String safelyParseString(ReadableMap data, String key, String defaultValue) {
        return safelyParseString(data, key, defaultValue, false);
    }

    /**
     * 尝试从map中取array，取失败直接非异常，并且返回null
     *
     * @param data    data
     * @param key     key
     * @param silence 安静的
     * @return array/exception
     */
    public static ReadableArray safelyParseArray(ReadableMap data, String key, boolean silence) {
        // An empty or null key returns null before data is touched.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // Any exception thrown by the lookup, including one caused by a null data, is caught and
        // turned into null.
        try {
            return data.getArray(key);
        } catch (Exception ex) {
            // silence only suppresses the log line. The returned value is the same either way.
            if (!silence) {
                ReactLog.error(TAG, "can not parse bool/key=%s from data/%s", key, ex.getMessage());
            }
        }
        return null;
    }

    /**
     * 尝试从map中取boolean，取失败直接非异常
     *
     * @param data         data
     * @param key          key
     * @param defaultValue 默认值
     * @param silence      安静的
     * @return boolean/exception
     */
    public static boolean safelyParseBoolean(ReadableMap data, String key, boolean defaultValue, boolean silence) {
        // An empty or null key yields defaultValue without reading data.
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        try {
            // defaultValue is used only when the key is empty or the lookup throws. A value the
            // map returns is passed through as is.
            return data.getBoolean(key);
        } catch (Exception ex) {
            if (!silence) {
                ReactLog.error(TAG, "can not parse bool/key=%s from data/%s", key, ex.getMessage());
            }
        }
        return defaultValue;
    }

    /**
     * 尝试从map中取double，取失败直接非异常
     *
     * @param data         data
     * @param key          key
     * @param defaultValue 默认值
     * @param silence      安静的
     * @return double/exception
     */
    public static double safelyParseDouble(ReadableMap data, String key, double defaultValue, boolean silence) {
        // An empty or null key yields defaultValue. Any exception from getDouble, including one
        // from a null data, also falls back to it.
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        try {
            return data.getDouble(key);
        } catch (Exception ex) {
            if (!silence) {
                ReactLog.error(TAG, "can not parse bool/key=%s from data/%s", key, ex.getMessage());
            }
        }
        return defaultValue;
    }

    /**
     * 尝试从map中取int，取失败直接非异常
     *
     * @param data         data
     * @param key          key
     * @param defaultValue 默认值
     * @param silence      安静的
     * @return int/exception
     */
    public static int safelyParseInt(ReadableMap data, String key, int defaultValue, boolean silence) {
        // An empty or null key yields defaultValue. Any exception from getInt, including one from
        // a null data, also falls back to it.
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        try {
            return data.getInt(key);
        } catch (Exception ex) {
            if (!silence) {
                ReactLog.error(TAG, "can not parse bool/key=%s from data/%s", key, ex.getMessage());
            }
        }
        return defaultValue;
    }

    /**
     * 尝试从map中取map，取失败直接非异常，并且返回null
     *
     * @param data    data
     * @param key     key
     * @param silence 安静的
     * @return map/exception
     */
    public static ReadableMap safelyParseMap(ReadableMap data, String key, boolean silence) {
        // An empty or null key returns null. Any exception from getMap, including one from a null
        // data, also ends in null.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        try {
            return data.getMap(key);
        } catch (Exception ex) {
            if (!silence) {
                ReactLog.error(TAG, "can not parse bool/key=%s from data/%s", key, ex.getMessage());
            }
        }
        return null;
    }

    /**
     * 尝试从map中取string，取失败直接非异常
     *
     * @param data         data
     * @param key          key
     * @param defaultValue 默认值
     * @param silence      安静的
     * @return string/exception
     */
    public static String safelyParseString(ReadableMap data, String key, String defaultValue, boolean silence) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        try {
            // Whatever getString returns is handed back unchanged, even null. defaultValue applies
            // only on an empty key or an exception.
            return data.getString(key);
        } catch (Exception ex) {
            if (!silence) {
                ReactLog.error(TAG, "can not parse string/key=%s from data/%s", key, ex.getMessage());
            }
        }
        return defaultValue;
    }


}
