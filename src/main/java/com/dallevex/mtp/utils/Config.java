package com.dallevex.mtp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept in the app's preferences.
 */
public class Config {

    private static final String DEFAULT_NAME = "mtp_config";

    private static Config sInstance;

    private final SharedPreferences mPrefs;

    private Config(Context context, String name) {
        mPrefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized Config getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Config(context, DEFAULT_NAME);
        }
        return sInstance;
    }

    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }
}
