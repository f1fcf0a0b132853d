/*
 * Base for stored settings: Property holds the cached value, while subclasses load and save it
 * through getConfigValue and updateConfig. The constructor loads the stored value immediately,
 * with the given value as fallback, and every set that Property accepts is written back under the
 * mark.
 */
package com.dallevex.nimo.storage;

import android.content.Context;

/**
 * Preference
 * 配置项POJO基础类
 *
 */
public abstract class Preference<T> extends Property<T> {

    protected Context mContext;
    protected Class<T> mClass;

    public Preference(Context context, T value, String mark, Class<T> clazz) {

        super(value, mark);

        mClass = clazz;
        mContext = context;

        init(value, mark);
    }

    /**
     * 强制同步获取新配置。外部程序通过SP或文件修改配置项后，强制同步Preference的缓存
     */
    public synchronized void forceSyncValue() {
        // Reloads from storage with the current cached value as fallback, so the cache is kept
        // when nothing is stored.
        init(get(), mMark);
    }

    /**
     * 用保存的配置值初始化
     *
     * @param defValue
     * @param mark
     */
    protected void init(T defValue, String mark) {
        T val = getConfigValue(mark, defValue);
        // Uses super.set so loading does not write the value straight back to storage.
        super.set(val);
    }

    @Override
    public boolean set(T data) {
        // Storage is written only when Property.set returns true.
        if (super.set(data)) {
            updateConfig(mMark, data);
            return true;
        }
        return false;
    }

    @Override
    public boolean set(T data, boolean isNotify) {

        if (super.set(data, isNotify)) {
            updateConfig(mMark, data);
            return true;
        }

        return false;
    }

    /**
     * 读取保存的配置值
     *
     * @param mark
     * @param value
     * @return
     */
    protected abstract T getConfigValue(String mark, T value);

    /**
     * 保存配置值
     *
     * @param mMark
     * @param value
     */
    protected abstract void updateConfig(String mMark, T value);
}
