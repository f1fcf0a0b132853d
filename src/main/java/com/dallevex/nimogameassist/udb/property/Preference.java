/*
 * Adds persistence to Property: subclasses supply how a value is read and stored, and set and
 * update write through only when the base class reports success.
 */
package com.dallevex.nimogameassist.udb.property;

import com.dallevex.nimogameassist.core.util.Property;

public abstract class Preference<T> extends Property<T> {
    protected Class<T> mClass;

    public Preference(T def, String mark, Class<T> tClass) {
        super(def, mark);
        mClass = tClass;
    }

    @Override
    public boolean set(T data) {
        if (super.set(data)) {
            updateConfig(mMark, data);
            return true;
        }
        return false;
    }

    @Override
    public boolean update(T delta) {
        if (super.update(delta)) {
            updateConfig(mMark, delta);
            return true;
        }
        return false;
    }

    protected void init(T def, String mark) {
        // Calls super.set so the freshly loaded value is not written straight back to storage.
        super.set(getConfigValue(mark, def));
    }

    /**
     * 由子类读取持久化的配置值
     */
    abstract protected T getConfigValue(String mark, T def);

    /**
     * 由子类进行数据的持久化
     */
    abstract protected void updateConfig(String mark, T data);
}
