/*
 * Static one-call access to named private SharedPreferences files, using the application Context
 * from App.get(). Nothing is cached; every call looks the file up by name. Writes and removals go
 * through apply, so they return before the disk write finishes. Reads made afterwards still see
 * the new values, because apply updates memory immediately.
 */
package com.dallevex.nimogameassist.core.sp;

import android.content.Context;

import com.dallevex.nimogameassist.core.App;

import java.util.Map;

public class SharedPreferenceManager {

    private static Context getAppContext(){
        return App.get();
    }

    public static void WriteStringPreferences(String name, String key, String value){
        getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).edit().putString(key,value).apply();
    }

    public static void WriteIntPreferences(String name, String key, int value){
        getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).edit().putInt(key,value).apply();
    }

    public static void WriteLongPreferences(String name, String key, long value){
        getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).edit().putLong(key,value).apply();
    }

    public static void removePreferences(String name,String key){
        // Removes only this key and leaves the rest of the file untouched.
        getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void removePreferences(String name) {
        // Clears every key in the named file. The file name can still be written to afterwards.
        getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * The Boolean is auto-unboxed, so passing null throws NullPointerException.
     */
    public static void WriteBooleanPreferences(String name, String key, Boolean value){
        getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).edit().putBoolean(key,value).apply();
    }
    public static String ReadStringPreferences(String name, String key, String defValue){
        return getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).getString(key,defValue);
    }
    public static int ReadIntPreferences(String name, String key, int defValue){
        return getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).getInt(key,defValue);
    }
    public static long ReadLongPreferences(String name, String key, long defValue){
        return getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).getLong(key,defValue);
    }

    /**
     * defValue is unboxed in the same way, so a null default throws even when the key exists.
     */
    public static boolean ReadBooleanPreferences(String name, String key, Boolean defValue){
        return getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).getBoolean(key,defValue);
    }

    /**
     * Values come back with the types they were stored as, so callers must cast each entry by its
     * key.
     */
    public static Map<String,?> ReadAllMapPreferences(String name) {
        return getAppContext().getSharedPreferences(name,Context.MODE_PRIVATE).getAll();
    }
}
