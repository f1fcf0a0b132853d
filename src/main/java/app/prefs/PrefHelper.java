/*
 * Static shortcuts for reading, writing and removing single SharedPreferences values. Each call
 * opens the named file in private mode through the application context from App.get. Nothing is
 * cached here, so all code using the same file name sees the same data.
 */
package app.prefs;

import android.content.Context;

import com.dallevex.nimogameassist.core.App;

import java.util.Map;

public class PrefHelper {

   /**
    * Returns all entries of the file with that name, and an empty map when the file has none.
    */
   public static Map<String,?> readAll(String prefName){
        return appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).getAll();
    }

    /**
     * defVal is unboxed, so passing null throws a NullPointerException. writeBoolean has the same
     * rule for val.
     */
    public static boolean readBoolean(String prefName, String key, Boolean defVal){
        return appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).getBoolean(key,defVal);
    }

    public static int readInt(String prefName, String key, int defVal){
        return appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).getInt(key,defVal);
    }

    public static long readLong(String prefName, String key, long defVal){
        return appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).getLong(key,defVal);
    }

    public static String readString(String prefName, String key, String defVal){
        return appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).getString(key,defVal);
    }

    public static void writeBoolean(String prefName, String key, Boolean val){
        // Every write uses apply, which updates memory at once and writes to disk in the
        // background without reporting failure.
        appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).edit().putBoolean(key,val).apply();
    }

    public static void writeInt(String prefName, String key, int val){
        appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).edit().putInt(key,val).apply();
    }

    public static void writeLong(String prefName, String key, long val){
        appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).edit().putLong(key,val).apply();
    }

    public static void writeString(String prefName, String key, String val){
        appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).edit().putString(key,val).apply();
    }

    private static Context appContext(){
        return App.get();
    }

    public static void removeKey(String prefName,String key){
        appContext().getSharedPreferences(prefName,Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
