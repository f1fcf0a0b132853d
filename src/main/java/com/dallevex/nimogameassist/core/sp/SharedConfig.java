/*
 * Keeps one cached SharedConfig per name in a static map, each wrapping the private
 * SharedPreferences file called name + ".configuration". The no-name getInstance uses a fixed
 * default name. Plain setters write through commit and return its result. Async setters write
 * through apply and return true unless apply throws. Getters read straight from the preferences
 * with a caller-supplied default. Instance methods lock on the instance, and the getInstance
 * methods lock on the class, which is what guards the shared map.
 */
package com.dallevex.nimogameassist.core.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SharedConfig {
    /**
     * Keys are the names passed to getConfig, before the suffix is added. Entries are only added
     * and never removed, so each name keeps one instance for the life of the process.
     */
    private static Map<String, SharedConfig> mConfigMaps = new HashMap();
    /**
     * Set on the first no-name getInstance call and reused after that.
     */
    private static String NAME = null;
    private android.content.SharedPreferences mPreferences;

    private SharedConfig(Context context, String name) {

        // The default name plus this suffix gives a file name ending in
        // ".configuration.configuration".
        this.mPreferences = context.getSharedPreferences(name + ".configuration", Context.MODE_PRIVATE);
    }

    public synchronized static SharedConfig getInstance(Context context) {
        if (NAME == null) {
            NAME = "com.dallevex.nimogameassist.configuration";
        }
        return getConfig(context, NAME);
    }

    /**
     * This method takes no lock itself and relies on the caller holding the class lock, as both
     * getInstance methods do. The Context from the first call for a name is the one used; contexts
     * passed in later calls for that name are ignored.
     */
    private static SharedConfig getConfig(Context context, String name) {
        SharedConfig instance = null;
        if (mConfigMaps.containsKey(name)) {
            instance = mConfigMaps.get(name);
        }
        if (instance == null) {
            instance = new SharedConfig(context, name);
            mConfigMaps.put(name, instance);
        }
        return instance;
    }

    public synchronized static SharedConfig getInstance(Context context, String name) {
        if (name == null) {
            // A null name shares the same cached instance as the empty name.
            name = "";
        }
        return getConfig(context, name);
    }

    public void setOnChangeListenner(android.content.SharedPreferences.OnSharedPreferenceChangeListener listenner) {
        // A null listener is ignored. Nothing in this class ever unregisters a listener.
        if (listenner != null) {
            this.mPreferences.registerOnSharedPreferenceChangeListener(listenner);
        }
    }

    public synchronized boolean setString(String key, String value) {
        // commit writes synchronously, and the returned value tells whether the write succeeded.
        return doCommit(this.mPreferences.edit().putString(key, value));
    }

    public synchronized boolean setStringAsync(String key, String value) {
        // apply updates memory at once and queues the disk write. True here only means the write
        // was queued, not that it is on disk.
        return doApply(this.mPreferences.edit().putString(key, value));
    }

    public synchronized boolean setInt(String key, int value) {
        return doCommit(this.mPreferences.edit().putInt(key, value));
    }

    public synchronized boolean setIntAsync(String key, int value) {
        return doApply(this.mPreferences.edit().putInt(key, value));
    }

    public synchronized boolean setLong(String key, long value) {
        return doCommit(this.mPreferences.edit().putLong(key, value));
    }

    public synchronized boolean setLongAsync(String key, long value) {
        return doApply(this.mPreferences.edit().putLong(key, value));
    }

    public synchronized boolean setBoolean(String key, boolean value) {
        return doCommit(this.mPreferences.edit().putBoolean(key, value));
    }

    public synchronized boolean setBooleanAsync(String key, boolean value) {
        return doApply(this.mPreferences.edit().putBoolean(key, value));
    }

    public synchronized boolean setFloat(final String key, final float value) {
        return doCommit(this.mPreferences.edit().putFloat(key, value));
    }

    public synchronized boolean setFloatAsync(final String key, final float value) {
        return doApply(this.mPreferences.edit().putFloat(key, value));
    }

    public synchronized boolean setStringSet(String key, Set<String> value) {
        return doCommit(this.mPreferences.edit().putStringSet(key, value));
    }

    public synchronized boolean setStringSetAsync(String key, Set<String> value) {
        return doApply(this.mPreferences.edit().putStringSet(key, value));
    }

    public synchronized String getString(String key, String defaultValue) {
        return this.mPreferences.getString(key, defaultValue);
    }

    public synchronized int getInt(String key, int defaultValue) {
        return this.mPreferences.getInt(key, defaultValue);
    }

    public synchronized long getLong(String key, long defaultValue) {
        return this.mPreferences.getLong(key, defaultValue);
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        return this.mPreferences.getBoolean(key, defaultValue);
    }

    public synchronized float getFloat(final String key, final float defaultValue) {
        return this.mPreferences.getFloat(key, defaultValue);
    }

    public synchronized Set<String> getStringSet(String key, Set<String> deaultValue) {
        return this.mPreferences.getStringSet(key, deaultValue);
    }

    public synchronized void clearAllSync() {
        // The commit result is dropped, so callers cannot tell whether the clear succeeded.
        doCommit(this.mPreferences.edit().clear());
    }

    public synchronized void clearAllAsync() {
        // This calls apply directly rather than through doApply, so an exception thrown here
        // reaches the caller.
        this.mPreferences.edit().clear().apply();
    }

    /**
     * Any Throwable from commit is swallowed, and the method returns false.
     */
    private boolean doCommit(android.content.SharedPreferences.Editor editor) {
        boolean result = false;
        try {
            result = editor.commit();
        } catch (Throwable e) {
        }
        return result;
    }

    private boolean doApply(android.content.SharedPreferences.Editor editor) {
        boolean result = false;
        try {
            editor.apply();
            result = true;
        } catch (Throwable e) {
        }
        return result;
    }
}
