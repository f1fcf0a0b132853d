/*
 * Wraps one typed setting held in the app's Config store. get and set pick the Config getter or
 * setter from the runtime type of the value, which must be String, Boolean, Integer, Long or
 * Float. The storage key is mMark joined with the suffix from mIConfigs, so one mark can map to
 * different keys per user or per build. The default value fixes the type, is returned when nothing
 * is stored, and is what reset writes back.
 */
package com.dallevex.live.config;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
import com.dallevex.live.common.api.BaseApi;

/**
 * 基于 {@link com.duowan.auk.util.Config} 的类型化配置项, 存储键为 mMark + {@link IConfigs#getKeySuffix()}
 */

public class Configs<T> {
    private static final String TAG = "Configs";

    protected String mMark;
    protected T mDefaultValue;
    /**
     * Per-user suffix unless the three-argument constructor passes another IConfigs; a null
     * IConfigs gives an empty suffix.
     */
    protected IConfigs mIConfigs = new DefaultConfigs();

    public Configs(T defaultValue, String mark) {
        mMark = mark;
        mDefaultValue = defaultValue;
        // With a null default, get always returns null and reset returns false, so it is reported
        // here.
        if (defaultValue == null) {
            BaseApi.crashIfDebug("Configs Configs_default_null:" + this);
        }
    }

    public Configs(T defaultValue, String mark, IConfigs iConfig) {
        mMark = mark;
        mDefaultValue = defaultValue;
        mIConfigs = iConfig;
        if (defaultValue == null) {
            BaseApi.crashIfDebug("Configs Configs_default_null:" + this);
        }
    }

    private static Config config() {
        return Config.getInstance(ArkValue.gContext);
    }

    public synchronized
    <T> T get() {
        if (mDefaultValue == null) {
            return null;
        }
        // The runtime class of the default picks the branch: an Integer default makes get read
        // getInt, box the int and cast it back to Integer.
        Class type = mDefaultValue.getClass();
        if (mDefaultValue instanceof String) {
            return (T) type.cast(config().getString(mMark + getKeySuffix(), (String) mDefaultValue));
        } else if (mDefaultValue instanceof Boolean) {
            return (T) type.cast(config().getBoolean(mMark + getKeySuffix(), (Boolean) mDefaultValue));
        } else if (mDefaultValue instanceof Integer) {
            return (T) type.cast(config().getInt(mMark + getKeySuffix(), (Integer) mDefaultValue));
        } else if (mDefaultValue instanceof Long) {
            return (T) type.cast(config().getLong(mMark + getKeySuffix(), (Long) mDefaultValue));
        } else if (mDefaultValue instanceof Float) {
            return (T) type.cast(config().getFloat(mMark + getKeySuffix(), (Float) mDefaultValue));
        } else {
            BaseApi.crashIfDebug("Configs get_not_type:" + this + " mDefaultValue: " + mDefaultValue);
            // An unsupported type never reaches Config, so get just returns the default.
            return (T) type.cast(mDefaultValue);
        }
    }

    public String getKeySuffix() {
        return mIConfigs != null ? mIConfigs.getKeySuffix() : "";
    }

    public boolean reset() {
        return set(mDefaultValue);
    }

    /**
     * Returns true once the value is written; null or an unsupported type writes nothing and
     * returns false.
     */
    public synchronized boolean set(T t) {
        if (t instanceof String) {
            config().setString(mMark + getKeySuffix(), (String) t);
            return true;
        } else if (t instanceof Boolean) {
            config().setBoolean(mMark + getKeySuffix(), (Boolean) t);
            return true;
        } else if (t instanceof Integer) {
            config().setInt(mMark + getKeySuffix(), (Integer) t);
            return true;
        } else if (t instanceof Long) {
            config().setLong(mMark + getKeySuffix(), (Long) t);
            return true;
        } else if (t instanceof Float) {
            config().setFloat(mMark + getKeySuffix(), (Float) t);
            return true;
        } else {
            BaseApi.crashIfDebug("Configs set_not_type:" + this + " value: " + t);
            return false;
        }
    }
}
