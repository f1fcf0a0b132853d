/*
 * Reads Android system properties through reflection on the hidden android.os.SystemProperties
 * class. One instance, built on the first getInstance call, looks up the class and its static
 * get(String) method once and keeps the Method. get then invokes that method for each key and
 * turns every outcome into a trimmed, non-null String, with failures giving an empty string.
 */
package com.dallevex.live.utils.system;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemProperties {
    private static final String TAG = SystemProperties.class.getSimpleName();
    /**
     * 使用静态内部类实现单例模式
     * 此实现线程安全
     */
    private static class SingletonInstance {
        private static final SystemProperties INSTANCE = new SystemProperties();
    }
    /**
     * Null when the class or its method could not be found; get then returns "" for every key.
     */
    private final Method getStringProperty;

    private SystemProperties() {
        Class SystemProperties = getClass("android.os.SystemProperties");
        if (SystemProperties != null) {
            getStringProperty = getMethod(SystemProperties);
        } else {
            getStringProperty = null;
        }
    }

    /**
     * Tries Class.forName first and falls back to the system class loader, logging each failure;
     * returns null if both fail.
     */
    private Class getClass(String name) {
        Class ret = null;
        try {
            ret = Class.forName(name);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        if (ret == null) {
            try {
                ret = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e) {
                Log.e(TAG, e.getMessage());
                ret = null;
            }
        }
        return ret;
    }

    public static SystemProperties getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private Method getMethod(Class SystemPropertiesClass) {
        // get() String.
        Method get;
        try {
            get = SystemPropertiesClass.getMethod("get", String.class);
        } catch (Exception e) {
            get = null;
            Log.e(TAG, e.getMessage());
        }
        return get;
    }

    public final String get(String key) {
        if (key == null) {
            return "";
        }
        String val = "";
        try {
            // invoke takes null as the receiver because get is static; a stored value of " abc "
            // comes back as "abc".
            val = (String) ((getStringProperty == null) ? "" : getStringProperty.invoke(null, new Object[]{key}));
            if (!(val == null)) {
                val = val.trim();
            }
        } catch (Exception e) {
        }
        // Covers a null result from invoke, so callers never receive null.
        if (val == null) {
            val = "";
        }
        return val;
    }
}
