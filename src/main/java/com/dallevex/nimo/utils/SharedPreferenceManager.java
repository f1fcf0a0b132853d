/*
 * Wraps MMKV key-value storage in static read, write, remove and key-listing helpers, each opening
 * the store named by mmkvId through MMKV.mmkvWithID. Every helper first calls checkInit, which
 * initializes MMKV with the application held by NiMoAppApi. When initialization fails, reads
 * return the caller's default, writes and removals do nothing, allKeys returns an empty set and
 * containsKey returns false. Overloads without a mode argument use mode 1, either by delegating to
 * the mode-taking version or by passing 1 to MMKV directly.
 */
package com.dallevex.nimo.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.NiMoAppApi;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SharedPreferenceManager {
    /**
     * Set only after MMKV.initialize returns without throwing, and never reset, so once true
     * checkInit skips initialization on every later call.
     */
    private static boolean isInit;

    public static boolean ReadBooleanPreferences(String mmkvId, String key, Boolean defaultValue) {
        return ReadBooleanPreferences(1, mmkvId, key, defaultValue);
    }

    public static float ReadFloatPreferences(String mmkvId, String key, float defaultValue) {
        if (!checkInit()) {
            return defaultValue;
        }
        return MMKV.mmkvWithID(mmkvId, 1).decodeFloat(key, defaultValue);
    }

    public static int ReadIntPreferences(String mmkvId, String key, int defaultValue) {
        return ReadIntPreferences(1, mmkvId, key, defaultValue);
    }

    public static long ReadLongPreferences(String mmkvId, String key, long defaultValue) {
        return ReadLongPreferences(1, mmkvId, key, defaultValue);
    }

    public static String ReadStringPreferences(String mmkvId, String key, String defaultValue) {
        return ReadStringPreferences(1, mmkvId, key, defaultValue);
    }

    public static void WriteBooleanPreferences(String mmkvId, String key, Boolean value) {
        WriteBooleanPreferences(1, mmkvId, key, value);
    }

    public static void WriteFloatPreferences(String mmkvId, String key, float value) {
        if (checkInit()) {
            MMKV.mmkvWithID(mmkvId, 1).encode(key, value);
        }
    }

    public static void WriteIntPreferences(String mmkvId, String key, int value) {
        WriteIntPreferences(1, mmkvId, key, value);
    }

    public static void WriteLongPreferences(String mmkvId, String key, long value) {
        WriteLongPreferences(1, mmkvId, key, value);
    }

    public static void WriteStringPreferences(String mmkvId, String key, String value) {
        WriteStringPreferences(1, mmkvId, key, value);
    }

    public static Set<String> allKeys(String mmkvId) {
        // Created before the init check so callers always get a mutable set, never null, even when
        // MMKV is not ready or the store is empty.
        HashSet hashSet = new HashSet();
        if (!checkInit()) {
            return hashSet;
        }
        String[] allKeys = MMKV.mmkvWithID(mmkvId, 1).allKeys();
        // The key array is checked for null; in that case the set stays empty.
        if (allKeys != null) {
            Collections.addAll(hashSet, allKeys);
        }
        return hashSet;
    }

    // Lazily initializes MMKV; returns whether it is ready for use.
    private static synchronized boolean checkInit() {
        // A failed attempt leaves isInit false, so the next helper call tries initialize again;
        // the synchronized modifier makes concurrent first callers wait instead of initializing
        // twice.
        if (!isInit) {
            try {
                MMKV.initialize(NiMoAppApi.application);
                isInit = true;
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtil.e("MMKV", "initialize error: " + e.getMessage());
            }
        }
        return isInit;
    }

    /**
     * Removes every entry of the named store, with the same effect as removePreferences(mmkvId).
     */
    public static void clear(String mmkvId) {
        if (!checkInit()) {
        } else {
            MMKV.mmkvWithID(mmkvId, 1).clear();
        }
    }

    public static boolean containsKey(String mmkvId, String key) {
        if (!checkInit()) {
            return false;
        }
        return MMKV.mmkvWithID(mmkvId, 1).containsKey(key);
    }

    /**
     * Calling this early moves the initialization cost off the first read or write; the other
     * helpers still work without it because each one checks first.
     */
    public static void init() {
        checkInit();
    }

    public static void removePreferences(String mmkvId, String key) {
        if (!checkInit()) {
        } else {
            MMKV.mmkvWithID(mmkvId, 1).removeValueForKey(key);
        }
    }

    /**
     * defaultValue is unboxed on both paths, so it must be non-null.
     */
    public static boolean ReadBooleanPreferences(int mode, String mmkvId, String key, Boolean defaultValue) {
        if (!checkInit()) {
            return defaultValue.booleanValue();
        }
        return Boolean.valueOf(MMKV.mmkvWithID(mmkvId, mode).decodeBool(key, defaultValue.booleanValue()));
    }

    public static int ReadIntPreferences(int mode, String mmkvId, String key, int defaultValue) {
        if (!checkInit()) {
            return defaultValue;
        }
        return MMKV.mmkvWithID(mmkvId, mode).decodeInt(key, defaultValue);
    }

    public static long ReadLongPreferences(int mode, String mmkvId, String key, long defaultValue) {
        if (!checkInit()) {
            return defaultValue;
        }
        return MMKV.mmkvWithID(mmkvId, mode).decodeLong(key, defaultValue);
    }

    public static String ReadStringPreferences(int mode, String mmkvId, String key, String defaultValue) {
        if (!checkInit()) {
            return defaultValue;
        }
        return MMKV.mmkvWithID(mmkvId, mode).decodeString(key, defaultValue);
    }

    /**
     * value is unboxed before encoding, so it must be non-null.
     */
    public static void WriteBooleanPreferences(int mode, String mmkvId, String key, Boolean value) {
        if (!checkInit()) {
        } else {
            MMKV.mmkvWithID(mmkvId, mode).encode(key, value.booleanValue());
        }
    }

    public static void WriteIntPreferences(int mode, String mmkvId, String key, int value) {
        if (!checkInit()) {
        } else {
            MMKV.mmkvWithID(mmkvId, mode).encode(key, value);
        }
    }

    public static void WriteLongPreferences(int mode, String mmkvId, String key, long value) {
        if (!checkInit()) {
        } else {
            MMKV.mmkvWithID(mmkvId, mode).encode(key, value);
        }
    }

    public static void WriteStringPreferences(int mode, String mmkvId, String key, String value) {
        if (!checkInit()) {
        } else {
            MMKV.mmkvWithID(mmkvId, mode).encode(key, value);
        }
    }

    /**
     * Wipes all keys of the store, not a single key, unlike the two-argument removePreferences.
     */
    public static void removePreferences(String mmkvId) {
        if (!checkInit()) {
        } else {
            MMKV.mmkvWithID(mmkvId, 1).clear();
        }
    }

    /**
     * The context is not used; the call goes to the three-argument overload, which reads with mode
     * 1.
     */
    public static String ReadStringPreferences(@NonNull Context context, String mmkvId, String key, String defaultValue) {
        return ReadStringPreferences(mmkvId, key, defaultValue);
    }
}
