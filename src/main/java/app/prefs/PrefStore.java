/*
 * Caches one SharedPreferences wrapper per name, each backed by the file named after that name
 * with .configuration appended. The static factories share the class lock, which also guards the
 * cache, while instance reads and writes lock on the instance. The Sync writers commit and report
 * whether the disk write succeeded. The other writers apply in the background and report only
 * whether the call threw.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class PrefStore {
    /**
     * Keyed by the name before .configuration. Entries are never removed, so each store lives as
     * long as the class.
     */
    private static Map<String, PrefStore> instances = new HashMap<>();
    private static String defaultName = null;

    private SharedPreferences prefs;

    private PrefStore(Context context, String suffix) {
        prefs = context.getSharedPreferences(suffix + ".configuration",
                Context.MODE_PRIVATE);
    }

    /**
     * A Throwable from apply is swallowed and reported as false.
     */
    private boolean applyEdit(SharedPreferences.Editor editor) {
        boolean result = false;
        try {
            editor.apply();
            result = true;
        } catch (Throwable e) {

        }
        return result;
    }

    /**
     * commit's own result is returned, and a Throwable is likewise turned into false.
     */
    private boolean commitEdit(SharedPreferences.Editor editor) {
        boolean result = false;
        try {
            result = editor.commit();
        } catch (Throwable e) {

        }
        return result;
    }

    /**
     * Only the synchronized factories call this, which keeps the unsynchronized map consistent.
     * The context is used only when a store is first created, so later calls with another context
     * get the cached instance.
     */
    private static PrefStore obtain(Context context, String suffix) {
        PrefStore val = null;
        if(instances.containsKey(suffix)) {
            val = instances.get(suffix);
        }

        if(val == null){
            val = new PrefStore(context, suffix);
            instances.put(suffix, val);
        }

        return val;
    }

    /**
     * 获取默认常规用配置文件, 如果不存在会自动创建
     * 配置文件名为[name].configuration
     */
    public static synchronized PrefStore getDefault(Context context){
        if(defaultName == null){
            // This name already ends in .configuration, so the file name carries that suffix
            // twice.
            defaultName = "com.dallevex.nimogameassist.configuration";
        }
        return obtain(context, defaultName);
    }


    /**
     * 获取指定名称的配置文件, 如果不存在会自动创建
     * 配置文件名为 [name].configuration
     */
    public static synchronized PrefStore named(Context context, String name) {
        // A null name shares the cache entry and file of the empty name.
        if(name == null) name = "";
        return obtain(context, name);

    }

    public synchronized boolean getBoolean(String key, boolean defVal){
        return prefs.getBoolean(key, defVal);
    }

    public synchronized int getInt(String key, int devVal){
        return prefs.getInt(key, devVal);
    }

    public synchronized long getLong(String key, long devVal){
        return prefs.getLong(key, devVal);
    }

    public synchronized String getString(String key, String devVal){
        return prefs.getString(key, devVal);
    }

    public synchronized boolean putBooleanSync(String key, boolean val){
        return commitEdit(prefs.edit().putBoolean(key, val));
    }

    public synchronized boolean putBoolean2(String key, boolean val){
        return applyEdit(prefs.edit().putBoolean(key, val));
    }

    public synchronized boolean putIntSync (String key, int val){
        return commitEdit(prefs.edit().putInt(key, val));
    }

    public synchronized boolean putInt2 (String key, int val){
        return applyEdit(prefs.edit().putInt(key, val));
    }

    public synchronized boolean putLongSync (String key, long val){
        return commitEdit(prefs.edit().putLong(key, val));
    }

    public synchronized boolean putLong2 (String key, long val){
        return applyEdit(prefs.edit().putLong(key, val));
    }

    public synchronized boolean putStringSync (String key, String val){
        return commitEdit(prefs.edit().putString(key, val));
    }

    public synchronized boolean putString2 (String key, String val){
        return applyEdit(prefs.edit().putString(key, val));
    }


}
