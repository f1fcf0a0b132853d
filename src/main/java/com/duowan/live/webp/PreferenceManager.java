/*
 * Reads and writes string values in one private SharedPreferences file; get returns an empty
 * string for a missing key.
 */
package com.duowan.live.webp;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    private final static String PREFERENCE_NAME = "duowanPreferenceManager";

    public static String get(Context context, String key) {
        SharedPreferences settings = getDefaultSharedPreferences(context);
        return settings.getString(key, "");
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        SharedPreferences settings = getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, so put blocks until the value is
        // stored.
        editor.commit();
    }
}
